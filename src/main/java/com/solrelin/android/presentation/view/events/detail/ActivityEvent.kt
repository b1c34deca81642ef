/*
 * Shows the detail screen for one event and turns the view model's actions into navigation,
 * dialogs, clipboard copies, phone calls, calendar entries and share links. Data binding ties the
 * layout to ActivityEventViewModel. onCreate registers the observers before readIntent so that
 * actions raised while the intent is read are handled. Dialog results come back through the shared
 * DialogViewModel state, tagged with an ActionDialog.Source. A confirmed removal enqueues work,
 * and its WorkInfo is observed so the screen can close with RESULT_OK. onResume reattaches
 * view-model listeners to list dialogs that were restored, finding each one by the source key it
 * was shown under.
 */
package com.solrelin.android.presentation.view.events.detail

import android.Manifest
import android.app.ActivityOptions
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import androidx.work.WorkManager
import analytics.AnalyticsEvent.Action
import analytics.AnalyticsEvent.ShareEvent
import com.solrelin.android.R
import app.binding2.ActivityEventBinding
import app.dialog2.ActionDialog
import app.dialog2.ButtonAction
import app.dialog2.DialogViewModel
import app.dialog2.ItemListDialogFragment
import app.dialog.SelectionDialog
import app.model.BusinessItem
import app.model.BusinessModel
import app.model.ReportReason
import eventdialog.EventDialogs
import app.extensions.ContextIntentsKt.dialPhoneNumber
import app.extensions.StringUtilsKt.extractVideoId
import app.extensions.ContextIntentsKt.openGoogleMaps
import app.extensions.ContextIntentsKt.openUrlInCustomTab
import app.extensions.StringUtilsKt.toLowerCaseRoot
import java.util.UUID
import javax.inject.Inject
import app.business.model.DisplayOptions
import app.business.model.Promoter
import app.navigation.ActivityNavigator
import extras.BusinessesExtras
import extras.EventExtras
import data.target.ShareTarget.UrlTarget
import data.target.PromoterTarget.PromoterIdTarget
import video.VideoItem
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties

class ActivityEvent : EventDetailInjectableActivity() {

    private val viewModel: ActivityEventViewModel by viewModels()
    /**
     * Read only in observeResults. Each emitted result carries the source dialog, the pressed
     * button and, for the free-text report dialog, the entered data.
     */
    private val businessViewModel: DialogViewModel by viewModels()

    @Inject
    lateinit var workManager: WorkManager

    private lateinit var binding: ActivityEventBinding
    /**
     * Only isExplodeTransitionEnabled reads this. Nothing in this class reassigns it, so it stays
     * true.
     */
    private var explodeTransitionEnabled = true

    /**
     * Does nothing, and records no analytics, while no event is loaded. The inner call resolves to
     * the inherited overload that takes the event plus both timestamps.
     */
    private fun addToCalendar(dateStart: Long, dateFinish: Long) {
        viewModel.event.value?.let {
            trackAnalyticsEvent(Action("calendar_next_date", it.name))
            addToCalendar(it, dateStart, dateFinish)
        }
    }

    /**
     * Hands only the loaded event to the inherited calendar helper, without explicit dates. A
     * missing event is ignored.
     */
    private fun openCalendarEvent() {
        viewModel.event.value?.let {
            addToCalendar(it)
        }
    }

    /**
     * A null text is copied and tracked as an empty string. If the clipboard service is
     * unavailable the copy is skipped silently, but the analytics action is still recorded.
     */
    private fun copyLink(text: String?) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as? ClipboardManager
        val clip = ClipData.newPlainText("website", text ?: "")
        clipboard?.setPrimaryClip(clip)
        trackAnalyticsEvent(Action("copy", text ?: ""))
    }

    // Business option codes: open website, open in maps, copy address, call
    private fun handleBusinessAction(action: Int, business: BusinessItem?) {
        // A null business ends the call. Codes outside the four listed fall through the when with
        // no effect; for example, 1003 copies business.model.address.
        if (business == null) {
            return
        }

        when (action) {
            1001 -> openUrlInCustomTab(this, business.url)
            1002 -> openGoogleMaps(this, business.model) { message -> showToast(message) }
            1003 -> copyLink(business.model.address)
            1004 -> callBusiness(business)
        }
    }

    // Map option indices: open in maps, copy address
    private fun handleMapAction(action: Int, venue: BusinessModel?) {
        // A null venue is ignored, as is any index other than 0 or 1.
        if (venue == null) {
            return
        }

        when (action) {
            0 -> openGoogleMaps(this, venue) { message -> showToast(message) }
            1 -> copyLink(venue.address)
        }
    }

    /**
     * OTHER needs a typed explanation, so it opens the message sheet. Every other reason goes to a
     * confirmation dialog whose positive button is handled under EVENT_REPORT_CONFIRM in
     * observeResults.
     */
    private fun handleReport(reason: ReportReason) {
        when (reason) {
            ReportReason.OTHER -> {
                openReportOtherSheet()
            }
            else -> {
                openReportSheet(reason)
            }
        }
    }

    private fun showEventError() {
        showToast("Unable to open event")
        // The screen closes right after the toast because there is no event to show.
        finish()
    }

    private fun callBusiness(business: BusinessItem) {
        // Without the CALL_PHONE permission this only requests it and returns without dialing. The
        // dial is not retried from this method once access is granted.
        val permission = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)

        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), 200)
        } else {
            // Catches a SecurityException so that a permission revoked between the check and the
            // dial does not crash the screen.
            try {
                dialPhoneNumber(this, business.phone)
            } catch (ex: SecurityException) {
                ex.printStackTrace()
            }
        }
    }

    private fun observeActions() {
        // Observed with this activity as lifecycle owner, so actions reach the when only while the
        // screen is active. Each EventDetailAction subtype maps to exactly one handler below.
        viewModel.actions.observe(this, Observer { action ->
            when (action) {
                is EventDetailAction.OpenFailed -> showEventError()
                is EventDetailAction.Poster -> openPoster(action.url)
                is EventDetailAction.CovidInfo -> openUrlInCustomTab(this, "https://www.cdc.gov/coronavirus/2019-ncov/")
                is EventDetailAction.VenueAction -> openMapSheet(action.venue)
                is EventDetailAction.PromoterAction -> openPerformerProfile(action.promoter)
                is EventDetailAction.Website -> {
                    // The website click is tracked with the event id, or an empty string if no
                    // event is loaded.
                    trackAnalyticsEvent(Action("website", viewModel.event.value?.id ?: ""))
                    openUrlInCustomTab(this, action.website)
                }
                is EventDetailAction.OnlineAction -> playVideo(action.online)
                is EventDetailAction.Copy -> copyLink(action.text)
                is EventDetailAction.Back -> onBackPressed()
                is EventDetailAction.Message -> showToast(action.message)
                is EventDetailAction.Share -> shareViaSheet()
                is EventDetailAction.Remove -> openRemoveSheet()
                is EventDetailAction.EditEvent -> addToCalendarDialog()
                is EventDetailAction.Work -> observeDelete(action.uuid)
                is EventDetailAction.ReportReasons -> openReportReasonSheet()
                is EventDetailAction.ReportEvent -> handleReport(action.reason)
                is EventDetailAction.Claim -> openClaimSheet()
                is EventDetailAction.MapOption -> handleMapAction(action.index, action.venue)
                is EventDetailAction.CalendarOptions -> openCalendarSheet()
                is EventDetailAction.OpenCalendar -> openCalendarEvent()
                is EventDetailAction.AddToCalendar -> addToCalendar(action.dateStart, action.dateFinish)
                is EventDetailAction.Business -> openBusinessSheet(action.business)
                is EventDetailAction.BusinessOption -> handleBusinessAction(action.index, action.business)
                is EventDetailAction.VenueInfo -> openVenueInfo()
                is EventDetailAction.SimilarEvents -> shareSimilarEvents()
            }
        })
    }

    private fun observeDelete(uuid: UUID) {
        // Follows the removal job's state. SUCCEEDED sets RESULT_OK and finishes so the caller can
        // react. FAILED shows a toast and keeps the screen open. Other states, such as enqueued or
        // running, are ignored until a terminal one arrives.
        workManager.getWorkInfoByIdLiveData(uuid).observe(this, Observer { info ->
            when (info.state) {
                WorkInfo.State.SUCCEEDED -> {
                    setResult(RESULT_OK)
                    finish()
                }
                WorkInfo.State.FAILED -> {
                    showToast("Unable to delete event")
                }
                else -> {
                }
            }
        })
    }

    private fun observeResults() {
        // Routes each dialog result by its source. Sources not listed here, and any non-positive
        // button, do nothing.
        businessViewModel.state.observe(this, Observer { result ->
            when (result.source) {
                ActionDialog.Source.EVENT_REMOVE -> {
                    result.button.let {
                        if (it is ButtonAction.Positive) {
                            onSaveEvent()
                        }
                    }
                }
                ActionDialog.Source.EVENT_REPORT_CONFIRM -> {
                    result.button.let {
                        if (it is ButtonAction.Positive) {
                            // The confirmation path sends an empty message. Only the
                            // EVENT_REPORT_OTHER path carries user text.
                            viewModel.sendReport("")
                        }
                    }
                }
                ActionDialog.Source.EVENT_REPORT_OTHER -> {
                    var message = ""

                    result.button.let {
                        if (it is ButtonAction.Positive) {
                            // Data that is not a String is treated as empty, so it fails the blank
                            // check below.
                            message = result.data as? String ?: ""

                            if (message.isBlank()) {
                                showToast("Please provide a valid message why you are reporting this event")
                                // return@Observer leaves the whole observer lambda, so no report
                                // is sent and the user can try again.
                                return@Observer
                            }

                            viewModel.reportEvent(ReportReason.OTHER, message)
                        }
                    }
                }
                ActionDialog.Source.EVENT_CLAIM -> {
                    result.button.let {
                        if (it is ButtonAction.Positive) {
                            viewModel.submitClaim()
                        }
                    }
                }
                else -> {
                }
            }
        })
    }

    private fun shareSimilarEvents() {
        // With no similar events nothing opens. Otherwise the first one is passed as the starting
        // item together with the full list.
        val similarEvents = viewModel.getSimilarEvents()
        if (similarEvents.isEmpty()) {
            return
        }

        val args = BusinessesExtras.Business(similarEvents.first(), similarEvents)
        ActivityNavigator.instance.openBusinesses(this, completionLauncher, args)
    }

    private fun addToCalendarDialog() {
        // Opens the edit screen through refreshLauncher. onRefreshResult below then reloads the
        // event via loadEvent(false).
        val event = viewModel.event.value ?: return
        val args = EventExtras.Edit(event)
        ActivityNavigator.instance.openEventEdit(this, refreshLauncher, args)
    }

    override fun isExplodeTransitionEnabled(): Boolean {
        return explodeTransitionEnabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding gets the view model and this activity as lifecycle owner so that LiveData
        // bound in the layout updates. The view model is also added as a lifecycle observer and
        // removed again in onDestroy.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event)
        applyStatusBarInset(binding.appBarLayout)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        lifecycle.addObserver(viewModel)

        observeActions()
        observeResults()

        // Runs last so that an OpenFailed or other action emitted while reading the intent finds
        // the observers already registered.
        viewModel.readIntent(intent)
    }

    private fun playVideo(display: DisplayOptions) {
        // The platform is lowercased before the comparison, so "YouTube" matches "youtube".
        val isYoutube = toLowerCaseRoot(display.platform) == "youtube"
        val url = display.url

        if (isYoutube) {
            // The extracted id is rebuilt into a standard watch URL. An empty id means nothing
            // usable was found, which shows a toast instead. Non-YouTube platforms open the raw
            // URL in a custom tab.
            val videoId = extractVideoId(url)
            if (videoId.isEmpty()) {
                showToast("Unable to play video")
            } else {
                val args = VideoItem("https://www.youtube.com/watch?v=$videoId", "Video", "", "")
                ActivityNavigator.instance.openVideo(this, args)
            }
        } else {
            openUrlInCustomTab(this, url)
        }
    }

    private fun openPoster(url: String?) {
        // Nothing opens for a null or blank poster URL.
        if (url.isNullOrBlank()) {
            return
        }

        val target = UrlTarget(url)
        val transitionName = "poster"
        val sharedElement = binding.coverImage

        // Animates the cover image into the image screen. That screen must use the same "poster"
        // transition name for the shared-element animation to match.
        val options = ActivityOptions.makeSceneTransitionAnimation(this, sharedElement, transitionName)

        ActivityNavigator.instance.openImage(this, target, options.toBundle())
    }

    private fun openPerformerProfile(promoter: Promoter) {
        ActivityNavigator.instance.openPromoter(this, PromoterIdTarget(promoter.uid))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the addObserver call in onCreate.
        lifecycle.removeObserver(viewModel)
    }

    override fun onRefreshResult() {
        viewModel.loadEvent(false)
    }

    override fun onResume() {
        super.onResume()
        // Dialogs restored by the fragment manager after recreation do not keep their listeners,
        // so each one is looked up by its source key and reattached here. Without this, taps in a
        // restored dialog would not reach the view model.
        val reasonDialog = supportFragmentManager.findFragmentByTag(ActionDialog.Source.EVENT_REPORT_REASON.key)
        if (reasonDialog is SelectionDialog) {
            reasonDialog.setListener(viewModel.reportReasonListener)
        }

        val calendarDialog = supportFragmentManager.findFragmentByTag(ActionDialog.Source.CALENDAR_OPTIONS.key)
        if (calendarDialog is ItemListDialogFragment) {
            calendarDialog.setItemClickListener(viewModel.moreOptionListener)
        }

        val mapDialog = supportFragmentManager.findFragmentByTag(ActionDialog.Source.MAP_OPTIONS.key)
        if (mapDialog is ItemListDialogFragment) {
            mapDialog.setItemClickListener(viewModel.mapOptionListener)
        }

        val businessDialog = supportFragmentManager.findFragmentByTag(ActionDialog.Source.EVENT_BUSINESS.key)
        if (businessDialog is ItemListDialogFragment) {
            businessDialog.setItemClickListener(viewModel.businessOptionListener)
        }
    }

    private fun sendShareIntent(text: String?) {
        // Sends the link as plain text with a subject line. It calls startActivity directly rather
        // than wrapping the intent in a chooser.
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "Checkout this dancing event on Groovly")
        intent.putExtra(Intent.EXTRA_TEXT, text)
        startActivity(intent)
    }

    private fun shareViaSheet() {
        // Builds a short link through the Branch SDK. The canonical identifier is "event/" plus
        // the id; for example, id 42 gives "event/42".
        val event = viewModel.event.value ?: return

        val shareData = LinkProperties()
        shareData.setChannel("Share")
        shareData.setFeature("sharing")
        shareData.addControlParameter("\$android_url", "https://play.google.com/store/apps/details?id=YOUR_APP_ID")
        shareData.addControlParameter("\$ios_url", "https://apps.apple.com/us/app/groovly/idYOUR_APP_ID")

        val builder = BranchUniversalObject()
        builder.setCanonicalIdentifier("event/${event.id}")
        builder.setTitle(event.name)
        builder.setContentDescription("Checkout ${event.name} on Groovly")
        builder.setContentImageUrl(event.posterUrl)
        builder.setContentMetadata(ContentMetadata())

        builder.generateShortUrl(this, shareData, object : Branch.BranchLinkCreateListener {
            // The link is created asynchronously. An error or a null URL shows the same toast, and
            // only a non-null URL reaches the share intent.
            override fun onLinkCreate(url: String?, error: BranchError?) {
                if (error != null) {
                    showToast("Unable to share event")
                    return
                }

                if (url == null) {
                    showToast("Unable to share event")
                    return
                }

                sendShareIntent(url)
            }
        })

        // Tracked as soon as link creation starts, before the callback runs, so it is recorded
        // even when sharing later fails.
        trackAnalyticsEvent(ShareEvent(event.id, event.name))
    }

    private fun openVenueInfo() {
        val event = viewModel.event.value
        // Falls back to "this venue" when either the event or its venue is null.
        val venueName = event?.venue?.name ?: "this venue"

        EventDialogs.showVenueInfoDialog(
            supportFragmentManager,
            ActionDialog.Source.EVENT_BUSINESS_INFO,
            venueName)
    }

    private fun openBusinessSheet(business: BusinessItem) {
        val event = viewModel.event.value

        // Tracks the event name, or an empty string. The dialog reports taps to
        // businessOptionListener, which onResume reattaches after recreation.
        trackAnalyticsEvent(Action("business", event?.name ?: ""))
        EventDialogs.showEventOptionsDialog(
            supportFragmentManager,
            ActionDialog.Source.EVENT_BUSINESS,
            business,
            viewModel.businessOptionListener)
    }

    private fun openCalendarSheet() {
        val event = viewModel.event.value

        trackAnalyticsEvent(Action("calendar", event?.name ?: ""))
        // Passes null as the third argument and routes taps to moreOptionListener, reattached in
        // onResume under CALENDAR_OPTIONS.
        EventDialogs.showAddToCalendarDialog(
            supportFragmentManager,
            ActionDialog.Source.CALENDAR_OPTIONS,
            null,
            viewModel.moreOptionListener)
    }

    private fun openClaimSheet() {
        // Its positive result triggers submitClaim in observeResults.
        EventDialogs.showClaimEventDialog(supportFragmentManager, ActionDialog.Source.EVENT_CLAIM)
    }

    private fun openMapSheet(business: BusinessModel) {
        val event = viewModel.event.value

        trackAnalyticsEvent(Action("map", event?.name ?: ""))
        // Taps go to mapOptionListener and come back as a MapOption action handled by
        // handleMapAction.
        EventDialogs.showMapOptionsDialog(
            supportFragmentManager,
            ActionDialog.Source.MAP_OPTIONS,
            business,
            viewModel.mapOptionListener)
    }

    private fun openRemoveSheet() {
        // A positive answer reaches onSaveEvent through the EVENT_REMOVE branch of observeResults.
        EventDialogs.showRemoveEventDialog(supportFragmentManager, ActionDialog.Source.EVENT_REMOVE)
    }

    private fun onSaveEvent() {
        // Reached only from a confirmed removal. observeDelete follows the resulting job by the
        // UUID carried in a Work action.
        viewModel.enqueueWork()
    }

    private fun openReportSheet(reason: ReportReason) {
        // The chosen reason is shown for confirmation, and the positive answer is routed under
        // EVENT_REPORT_CONFIRM.
        EventDialogs.showReportReasonDialog(
            supportFragmentManager,
            reason,
            ActionDialog.Source.EVENT_REPORT_CONFIRM)
    }

    private fun openReportReasonSheet() {
        // The picked reason comes back through reportReasonListener as a ReportEvent action.
        // onResume reattaches this listener when the dialog is restored.
        EventDialogs.showReportEventListDialog(
            supportFragmentManager,
            ActionDialog.Source.EVENT_REPORT_REASON,
            viewModel.reportReasonListener)
    }

    private fun openReportOtherSheet() {
        // The typed message arrives as result data under EVENT_REPORT_OTHER and must not be blank.
        EventDialogs.showReportMessageDialog(
            supportFragmentManager,
            ActionDialog.Source.EVENT_REPORT_OTHER)
    }

}
