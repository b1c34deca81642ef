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
import dialog.DialogTarget
import app.dialog2.DialogViewModel
import dialog.Dialogs.DialogType
import app.dialog2.ItemListDialogFragment
import dialog.ReportReasonDialogFragment
import entities.BusinessItem
import entities.BusinessModel
import entities.ReportReason
import eventdialog.EventDialogs
import extensions.dialPhoneNumber
import extensions.extractVideoId
import extensions.openGoogleMaps
import extensions.openUrlInCustomTab
import extensions.toLowerCaseRoot
import java.util.UUID
import javax.inject.Inject
import app.business.model.DisplayOptions
import app.business.model.Promoter
import app.navigation.ActivityNavigator
import screens.EventEditScreen.EventEditArgs
import screens.SimilarEventsScreen.SimilarEventsArgs
import target.ImageTarget.UrlTarget
import data.target.PromoterTarget.PromoterIdTarget
import video.VideoArgs

class ActivityEvent : EventDetailInjectableActivity() {

    private val viewModel: ActivityEventViewModel by viewModels()
    private val businessViewModel: DialogViewModel by viewModels()

    @Inject
    lateinit var workManager: WorkManager

    private lateinit var binding: ActivityEventBinding
    private var explodeTransitionEnabled = true

    /**
     * This overload finds the current event and forwards to addToCalendar(event, start, finish).
     * Nothing happens while no event is loaded.
     */
    private fun addToCalendar(dateStart: Long, dateFinish: Long) {
        viewModel.event.value?.let {
            trackAnalyticsEvent(Action("calendar_next_date", it.title))
            addToCalendar(it, dateStart, dateFinish)
        }
    }

    /**
     * Nothing happens while no event is loaded.
     */
    private fun openCalendarEvent() {
        viewModel.event.value?.let {
            startCalendarEvent(it)
        }
    }

    private fun copyLink(text: String?) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as? ClipboardManager
        // A null text puts an empty string on the clipboard and in the analytics event.
        val clip = ClipData.newPlainText("website", text ?: "")
        // If the clipboard service is unavailable, nothing is copied, but the copy is still
        // tracked.
        clipboard?.primaryClip = clip
        trackAnalyticsEvent(Action("copy", text ?: ""))
    }

    // Business option codes: open website, open in maps, copy address, call
    private fun handleBusinessAction(action: Int, business: BusinessItem?) {
        // A missing business ignores the chosen option.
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
        // A missing venue ignores the chosen option.
        if (venue == null) {
            return
        }

        when (action) {
            0 -> openGoogleMaps(this, venue) { message -> showToast(message) }
            1 -> copyLink(venue.address)
        }
    }

    private fun handleReport(reason: ReportReason) {
        // OTHER asks for a free-text message; every other reason goes to a confirm dialog.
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
        finish()
    }

    private fun callBusiness(business: BusinessItem) {
        val permission = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // Request code 200. Nothing is dialed on this tap; the user has to choose call again
            // after granting the permission.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), 200)
        } else {
            try {
                dialPhoneNumber(this, business.phone)
            } catch (ex: SecurityException) {
                ex.printStackTrace()
            }
        }
    }

    private fun observeActions() {
        viewModel.actions.observe(this, Observer { action ->
            when (action) {
                is EventDetailAction.OpenFailed -> showEventError()
                is EventDetailAction.Poster -> openPoster(action.url)
                is EventDetailAction.CovidInfo -> openUrlInCustomTab(this, "https://www.cdc.gov/coronavirus/2019-ncov/")
                is EventDetailAction.VenueAction -> openMapSheet(action.venue)
                is EventDetailAction.PromoterAction -> openPerformerProfile(action.promoter)
                is EventDetailAction.Website -> {
                    // An empty id is tracked when no event is loaded.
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
        // Each Work action adds another observer for its id. Only SUCCEEDED closes the screen;
        // FAILED shows a toast and leaves the activity open; every other state is ignored.
        workManager.getWorkInfoByIdLiveData(uuid).observe(this, Observer { info ->
            when (info.state) {
                WorkInfo.State.SUCCEEDED -> {
                    // RESULT_OK tells the caller the event was deleted before this screen
                    // finishes.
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
        businessViewModel.state.observe(this, Observer { result ->
            when (result.type) {
                DialogType.EVENT_REMOVE -> {
                    result.target?.let {
                        if (it is DialogTarget.EventTarget) {
                            onSaveEvent()
                        }
                    }
                }
                DialogType.EVENT_REPORT_CONFIRM -> {
                    result.target?.let {
                        if (it is DialogTarget.EventTarget) {
                            // A confirmed report of a listed reason carries no free-text message.
                            viewModel.confirmReport("")
                        }
                    }
                }
                DialogType.EVENT_REPORT_OTHER -> {
                    var message = ""

                    result.target?.let {
                        if (it is DialogTarget.EventTarget) {
                            // A value that is not a String is treated as an empty message.
                            message = result.value as? String ?: ""

                            if (message.isBlank()) {
                                showToast("Please provide a valid message why you are reporting this event")
                                // This leaves the whole observer lambda, so a blank or non-string
                                // value sends no report and the user is only prompted.
                                return@Observer
                            }

                            viewModel.reportEvent(ReportReason.OTHER, message)
                        }
                    }
                }
                DialogType.EVENT_CLAIM -> {
                    result.target?.let {
                        if (it is DialogTarget.EventTarget) {
                            viewModel.claimEvent()
                        }
                    }
                }
                else -> {
                }
            }
        })
    }

    private fun shareSimilarEvents() {
        val similarEvents = viewModel.getSimilarEvents()
        // An empty list opens nothing.
        if (similarEvents.isEmpty()) {
            return
        }

        val args = SimilarEventsArgs(similarEvents)
        ActivityNavigator.openBusinesses(this, eventListSource(), args)
    }

    private fun addToCalendarDialog() {
        // No event means the edit screen is not opened.
        val event = viewModel.event.value ?: return
        // A business picked on this screen takes precedence over the one stored on the event.
        val business = viewModel.selectedBusiness ?: event.business

        val args = EventEditArgs(event, business)
        ActivityNavigator.openEventEdit(this, eventSource(), args)
    }

    override fun isExplodeTransitionEnabled(): Boolean {
        return explodeTransitionEnabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_event)
        binding.appBarLayout.applyStatusBarInset()
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // The view model observes this activity's lifecycle; it is removed again in onDestroy so
        // the activity is not held after destruction.
        lifecycle.addObserver(viewModel)

        // Observers are registered before loadEvent so that actions posted while loading, such as
        // OpenFailed, reach this activity.
        observeActions()
        observeResults()

        viewModel.loadEvent(intent)
    }

    private fun playVideo(display: DisplayOptions) {
        // The type is lowercased before comparing, so "YouTube" and "YOUTUBE" both take the video
        // path.
        val isYoutube = toLowerCaseRoot(display.type) == "youtube"
        val url = display.url

        if (isYoutube) {
            val videoId = extractVideoId(url)
            // If no id can be extracted, nothing opens and a toast is shown. The custom tab is not
            // used as a fallback.
            if (videoId.isEmpty()) {
                showToast("Unable to play video")
            } else {
                val args = VideoArgs(videoId, "Video", "", "")
                ActivityNavigator.openVideo(this, args)
            }
        } else {
            // Every type other than youtube opens the raw url in a custom tab.
            openUrlInCustomTab(this, url)
        }
    }

    private fun openPoster(url: String?) {
        // A null or blank poster url ignores the tap.
        if (url.isNullOrBlank()) {
            return
        }

        val target = UrlTarget(url)
        // This name links the cover image to the image screen's shared element, so both sides must
        // use the same name.
        val transitionName = "poster"
        val sharedElement = binding.coverImage

        val options = ActivityOptions.makeSceneTransitionAnimation(this, sharedElement, transitionName)

        ActivityNavigator.openImage(this, target, options.toBundle())
    }

    private fun openPerformerProfile(promoter: Promoter) {
        ActivityNavigator.openPromoter(this, PromoterIdTarget(promoter.uid))
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
    }

    /**
     * Only the refresh indicator is cleared here; the event data is not reloaded.
     */
    override fun onRefreshResult() {
        viewModel.setRefreshing(false)
    }

    override fun onResume() {
        super.onResume()
        // Dialogs restored by the FragmentManager after recreation come back without these
        // in-memory lists and listeners, so they are found by tag and given them again on every
        // resume.
        val reasonDialog = supportFragmentManager.findFragmentByTag(DialogType.EVENT_REPORT_REASON.tag)
        if (reasonDialog is ReportReasonDialogFragment) {
            reasonDialog.setReasons(viewModel.getReportReasons())
        }

        val calendarDialog = supportFragmentManager.findFragmentByTag(DialogType.CALENDAR_OPTIONS.tag)
        if (calendarDialog is ItemListDialogFragment) {
            calendarDialog.setListener(viewModel.calendarOptions)
        }

        val mapDialog = supportFragmentManager.findFragmentByTag(DialogType.MAP_OPTIONS.tag)
        if (mapDialog is ItemListDialogFragment) {
            mapDialog.setListener(viewModel.mapOptions)
        }

        val businessDialog = supportFragmentManager.findFragmentByTag(DialogType.EVENT_BUSINESS.tag)
        if (businessDialog is ItemListDialogFragment) {
            businessDialog.setListener(viewModel.businessOptions)
        }
    }

    private fun sendShareIntent(text: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "Checkout this dancing event on Groovly")
        intent.putExtra(Intent.EXTRA_TEXT, text)
        startActivity(intent)
    }

    private fun shareViaSheet() {
        // Sharing needs a loaded event; otherwise nothing happens.
        val event = viewModel.event.value ?: return

        val shareData = mg.e_2()
        shareData.j("Share")
        shareData.k("sharing")
        shareData.a("\$android_url", "https://play.google.com/store/apps/details?id=YOUR_APP_ID")
        shareData.a("\$ios_url", "https://apps.apple.com/us/app/groovly/idYOUR_APP_ID")

        val builder = jg.a_2()
        // The event id is placed in the link path so the link can lead back to this event.
        builder.f("event/${event.id}")
        builder.j(event.title)
        builder.g("Checkout ${event.title} on Groovly")
        builder.h(event.posterUrl)
        builder.i(mg.b_2())

        builder.a(this, shareData, object : kg.c_2.e_2 {
            override fun a(url: String?, error: kg.f_2?) {
                // An error is checked before the url, and both failures show the same toast, so a
                // partial result is never shared.
                if (error != null) {
                    showToast("Unable to share event")
                    return
                }

                if (url == null) {
                    showToast("Unable to share event")
                    return
                }

                // The plain-text share sheet opens only after the callback supplies a url.
                sendShareIntent(url)
            }
        })

        // The share is tracked when the link is requested, before the callback reports success or
        // failure.
        trackAnalyticsEvent(ShareEvent(event.id, event.title))
    }

    private fun openVenueInfo() {
        val event = viewModel.event.value
        // With no event or business, the dialog names "this venue".
        val venueName = event?.business?.name ?: "this venue"

        EventDialogs.showVenueInfoDialog(
            supportFragmentManager,
            DialogType.EVENT_BUSINESS_INFO,
            venueName)
    }

    private fun openBusinessSheet(business: BusinessItem) {
        val event = viewModel.event.value

        // Analytics gets an empty title when no event is loaded, but the sheet still opens.
        trackAnalyticsEvent(Action("business", event?.title ?: ""))
        EventDialogs.showEventOptionsDialog(
            supportFragmentManager,
            DialogType.EVENT_BUSINESS,
            business,
            viewModel.businessOptions)
    }

    private fun openCalendarSheet() {
        val event = viewModel.event.value

        // The calendar sheet is opened with no target; the chosen option comes back through
        // viewModel.calendarOptions.
        trackAnalyticsEvent(Action("calendar", event?.title ?: ""))
        EventDialogs.showAddToCalendarDialog(
            supportFragmentManager,
            DialogType.CALENDAR_OPTIONS,
            null,
            viewModel.calendarOptions)
    }

    private fun openClaimSheet() {
        EventDialogs.showClaimEventDialog(supportFragmentManager, DialogType.EVENT_CLAIM)
    }

    private fun openMapSheet(business: BusinessModel) {
        val event = viewModel.event.value

        trackAnalyticsEvent(Action("map", event?.title ?: ""))
        EventDialogs.showMapOptionsDialog(
            supportFragmentManager,
            DialogType.MAP_OPTIONS,
            business,
            viewModel.mapOptions)
    }

    private fun openRemoveSheet() {
        EventDialogs.showRemoveEventDialog(supportFragmentManager, DialogType.EVENT_REMOVE)
    }

    private fun onSaveEvent() {
        viewModel.saveEvent()
    }

    private fun openReportSheet(reason: ReportReason) {
        EventDialogs.showReportReasonDialog(
            supportFragmentManager,
            reason,
            DialogType.EVENT_REPORT_CONFIRM)
    }

    private fun openReportReasonSheet() {
        EventDialogs.showReportEventListDialog(
            supportFragmentManager,
            DialogType.EVENT_REPORT_REASON,
            viewModel.getReportReasons())
    }

    private fun openReportOtherSheet() {
        EventDialogs.showReportMessageDialog(
            supportFragmentManager,
            DialogType.EVENT_REPORT_OTHER)
    }

}
