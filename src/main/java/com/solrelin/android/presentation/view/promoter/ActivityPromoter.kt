/*
 * Shows a promoter's screen by binding its layout to ActivityPromoterViewModel and turning each
 * PromoterEvent the view model emits into navigation, an opened profile or link, a toast or an
 * analytics event. onCreate sets up the binding, registers both observers and only then asks the
 * view model to load from the launching intent. Each promoter the view model emits logs a view
 * event, and trackPromoterAction reads the current promoter's uid when it logs an action. A
 * refresh result makes the view model reload.
 */
package com.solrelin.android.presentation.view.promoter

import android.app.ActivityOptions
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import analytics.AnalyticsEvent
import app.binding2.PromoterActivityBinding
import app.extensions.ContextIntentsKt.openFacebookProfile
import app.extensions.ContextIntentsKt.openInstagramProfile
import app.extensions.ContextIntentsKt.openNotificationChannel
import app.extensions.ContextIntentsKt.openTwitterProfile
import app.extensions.ContextIntentsKt.openUrlInCustomTab
import app.navigation.ActivityNavigator
import com.solrelin.android.R
import data.target.ShareTarget
import video.VideoItem
import app.model.EventListItem
import extras.EventExtras

class ActivityPromoter : PromoterActivityBase() {

    /**
     * Assigned in onCreate, so reading it earlier throws.
     */
    private lateinit var binding: PromoterActivityBinding
    private val viewModel: ActivityPromoterViewModel by viewModels()
    override fun isExplodeTransitionEnabled(): Boolean = true

    /**
     * The base handling runs first, then the view model reloads the promoter data.
     */
    override fun onRefreshResult() {
        super.onRefreshResult()
        viewModel.reload()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //init binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_promoter)
        applyStatusBarInset(binding.appBar)
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, layout expressions bound to LiveData would not update when
        // the values change.
        binding.setLifecycleOwner(this)
        observeEvents()
        observePromoter()
        // Loading starts last, so both observers are registered before the view model produces any
        // promoter or event.
        viewModel.loadFromIntent(intent)

    }

    private fun observePromoter() {
        // Fires for every promoter value, including each reload, so a view event can be logged
        // more than once per screen.
        viewModel.getPromoterLive().observe(this, { promoter ->
            trackAnalyticsEvent(AnalyticsEvent.PromoterView(promoter.uid, promoter.name))
        })
    }

    private fun observeEvents() {
        viewModel.getEventsLive().observe(this, { event ->
            when (event) {
                is PromoterEvent.VideoClick -> {
                    openVideoItem(event.video)
                }
                is PromoterEvent.LoadFailed -> showLoadFailure()
                is PromoterEvent.ChannelClick -> openNotificationChannel(
                    this,
                    event.channelId
                )
                is PromoterEvent.FollowClick -> {
                    // Logs the action and the id as its value, then opens the Facebook profile for
                    // that id; the next branches follow the same pattern for Instagram, Twitter
                    // and the website.
                    trackPromoterAction("facebook", event.id)
                    openFacebookProfile(this, event.id)
                }
                is PromoterEvent.UnfollowClick -> {
                    trackPromoterAction("instagram", event.id)
                    openInstagramProfile(this, event.id)
                }
                is PromoterEvent.PromoterClick -> {
                    trackPromoterAction("twitter", event.id)
                    openTwitterProfile(this, event.id)
                }
                is PromoterEvent.UrlClick -> {
                    trackPromoterAction("website", event.url)
                    openUrlInCustomTab(this, event.url)
                }
                is PromoterEvent.ErrorMessage -> showToast(event.message)
                is PromoterEvent.ShareClick -> {
                    // The event's message is used as the poster URL; a null or blank one opens
                    // nothing.
                    openPosterImage(event.message)
                }
                is PromoterEvent.NavigateBack -> onBackPressed()
                is PromoterEvent.EventClick -> openEvent(event.event)
                is PromoterEvent.EmailClick -> onEmailClick(event.email)
                is PromoterEvent.Dismiss -> editPromoter()
            }
        })
    }

    private fun onEmailClick(email: String?) {
        trackPromoterAction("email", email)
        ActivityNavigator.instance.emailPromoter(this, email)
    }

    private fun showLoadFailure() {
        // Finishing right after the toast closes a screen that has nothing to show.
        showToast("Unable to load promoter")
        finish()
    }

    private fun trackPromoterAction(action: String, value: String?) {
        trackAnalyticsEvent(
            AnalyticsEvent.PromoterAction(
                action,
                viewModel.getPromoterLive().value?.uid.orEmpty(),
                value,
            )
        )
    }

    private fun openVideoItem(video: VideoItem) {
        ActivityNavigator.instance.openVideo(this, video)
    }

    private fun editPromoter() {
        ActivityNavigator.instance.openPromoterEdit(this)
    }

    private fun openEvent(item: EventListItem) {
        trackAnalyticsEvent(AnalyticsEvent.EventItemClick(item.id, item.title))
        // The event is opened by id only, and refreshLauncher comes from the base class.
        ActivityNavigator.instance.openEventFromAppCompat(
            this,
            refreshLauncher,
            EventExtras.WithId(item.id),
        )
    }

    private fun openPosterImage(url: String?) {
        if (!url.isNullOrBlank()) {

            val target = ShareTarget.UrlTarget(url)

            // The shared element is binding.imageView with the transition name "poster", so the
            // image screen needs a view with the same name for the animation to match.
            val options: ActivityOptions =
                ActivityOptions.makeSceneTransitionAnimation(
                    this,
                    binding.imageView, "poster"
                )
            ActivityNavigator.instance.openImage(this, target, options.toBundle())
        }
    }
}
