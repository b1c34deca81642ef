package com.solrelin.android.presentation.view.promoter

import android.app.ActivityOptions
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import analytics.AnalyticsEvent
import app.binding2.PromoterActivityBinding
import extensions.openFacebookProfile
import extensions.openInstagramProfile
import extensions.openNotificationChannel
import extensions.openTwitterProfile
import extensions.openUrlInCustomTab
import app.navigation.ActivityNavigator
import app.placepicker.PlacePickerActivity
import com.solrelin.android.R
import data.target.ShareTarget
import video.VideoItem
import event.EventListItem
import route.EventRoute

class ActivityPromoter : PromoterActivityBase() {

    private lateinit var binding: PromoterActivityBinding
    private val viewModel: ActivityPromoterViewModel by viewModels()
    override val isExplodeTransitionEnabled: Boolean = true

    override fun onRefresh() {
        super.onRefresh()
        // The base refresh runs first, then the view model fetches the promoter again.
        viewModel.reload()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //init binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_promoter)
        applyStatusBarInset(binding.appBarLayout)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        observeEvents()
        observePromoter()
        // Observers are registered before loading, so a promoter or failure posted during
        // loadFromIntent is delivered to them.
        viewModel.loadFromIntent(intent)

    }

    private fun observePromoter() {
        // Fires on every new promoter value, so a reload sends another view event.
        viewModel.promoterLive.observe(this, { promoter ->
            trackAnalyticsEvent(AnalyticsEvent.PromoterView(promoter.uid, promoter.name))
        })
    }

    private fun observeEvents() {
        viewModel.eventsLive.observe(this, { event ->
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
                    // Each click is tracked before the external profile or page opens, so the
                    // action is recorded even if leaving the app interrupts this screen.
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
                is PromoterEvent.ErrorMessage -> PlacePickerActivity.showToast(
                    this,
                    event.message
                )
                is PromoterEvent.ShareClick -> {
                    // Only a non-blank URL opens the viewer; a null or blank message does nothing.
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
        ActivityNavigator.emailPromoter(this, email)
    }

    private fun showLoadFailure() {
        // The toast is shown before finish() closes the screen, since a failed load leaves nothing
        // to display.
        PlacePickerActivity.showToast(this, "Unable to load promoter")
        finish()
    }

    private fun trackPromoterAction(action: String, value: String?) {
        trackAnalyticsEvent(
            AnalyticsEvent.PromoterAction(
                action,
                viewModel.promoterLive.value?.uid.orEmpty(),
                value,
            )
        )
    }

    private fun openVideoItem(video: VideoItem) {
        ActivityNavigator.openVideo(this, video)
    }

    private fun editPromoter() {
        ActivityNavigator.openPromoterEdit(this)
    }

    private fun openEvent(item: EventListItem) {
        trackAnalyticsEvent(AnalyticsEvent.EventItemClick(item.id, item.name))
        // The event screen is started through eventLauncher, so its result comes back to this
        // activity.
        ActivityNavigator.openEventFromAppCompat(
            this,
            eventLauncher,
            EventRoute.ById(item.id),
        )
    }

    private fun openPosterImage(url: String?) {
        if (!url.isNullOrBlank()) {

            val target = ShareTarget.UrlTarget(url)

            // The shared element is binding.imageView under the transition name "poster", so the
            // opened image screen can animate from it.
            val options: ActivityOptions =
                ActivityOptions.makeSceneTransitionAnimation(
                    this,
                    binding.imageView, "poster"
                )
            ActivityNavigator.openImage(this, target, options.toBundle())
        }
    }
}
