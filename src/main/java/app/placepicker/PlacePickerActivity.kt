/*
 * Abstract activity base that gives subclasses place lookup, image picking with runtime
 * permissions, calendar handoff, toasts and optional analytics. Each result launcher is created as
 * the activity is built and sends only a RESULT_OK outcome to an open hook that does nothing by
 * default. Subclasses override those hooks and the two feature flags. A place id returned through
 * placeIdLauncher is fetched on the IO dispatcher, turned into a BusinessModel, and passed to
 * onLocationSelected on the main thread. Image picking asks for permission with request code 100,
 * and a grant in onRequestPermissionsResult re-enters pickImage.
 */
package app.placepicker

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.CalendarContract
import android.provider.CalendarContract.Events
import android.provider.MediaStore
import android.transition.Explode
import android.view.MenuItem
import android.view.Window
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import analytics.AnalyticsEvent
import analytics.FirebaseEventTracker
import app.config.RemoteConfigRepository
import app.business.model.GeoPoint
import com.google.android.material.shape.MaterialShapeDrawable
import app.extensions.await
import app.extensions.getNoInputType
import app.mapper.DefaultValues.orZeroDouble
import app.model.BusinessModel
import app.model.ChipOptionsViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * placesClient and remoteConfigManager must be injected before any place fetch or analytics call
 * touches them.
 */
abstract class PlacePickerActivity : AppCompatActivity() {
    @Inject lateinit var placesClient: PlacesClient
    @Inject lateinit var remoteConfigManager: RemoteConfigRepository

    open fun isExplodeTransitionEnabled(): Boolean = false

    open fun isAnalyticsEnabled(): Boolean = false

    /**
     * Built on first use only, so remoteConfigManager must already be injected when the first
     * event is tracked.
     */
    private val analyticsTracker: FirebaseEventTracker by lazy {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this@PlacePickerActivity)
        FirebaseEventTracker(firebaseAnalytics, remoteConfigManager)
    }

    /**
     * registerForActivityResult must run before the activity reaches STARTED, and property
     * initializers meet that by running during construction.
     */
    private val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) onImagePicked(result.data?.data)
    }

    val dataResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) onDataResult(result.data)
    }

    /**
     * Reads the "place_id" string extra from the returned intent. A null or blank id is dropped in
     * fetchPlaceDetails.
     */
    val placeIdLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) fetchPlaceDetails(result.data?.getStringExtra("place_id"))
    }

    val completionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) onCompletionResult()
    }

    val refreshLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) onRefreshResult()
    }

    /**
     * Unlike the other launchers, a failed sign-in is reported to the user, with the raw result
     * code shown in the toast.
     */
    val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            RESULT_OK -> onSignInResult(result.data)

            else -> showToast("Unable to sign in to your account (${result.resultCode}). Please try again.")
        }
    }

    /**
     * For launches whose outcome the caller does not need.
     */
    val noopLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), NoOpResultCallback)

    /**
     * Does nothing for a null or blank id. It requests only ID, NAME, LAT_LNG and ADDRESS, so only
     * those fields are read from the place.
     */
    private fun fetchPlaceDetails(placeId: String?) {
        placeId?.takeUnless { it.isBlank() }?.let {
            val placeFields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS)
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    // A missing address, id or name becomes an empty string, and a missing latLng
                    // passes null into orZeroDouble for each coordinate.
                    placesClient.fetchPlace(FetchPlaceRequest.newInstance(it, placeFields)).await().place.let { place ->
                        val businessModel =
                            BusinessModel(place.address.orEmpty(), place.id.orEmpty(), place.name.orEmpty(), GeoPoint(orZeroDouble(place.latLng?.latitude), orZeroDouble(place.latLng?.longitude)))
                        // Analytics and the subclass callback run on the main thread, because the
                        // fetch itself runs on IO.
                        withContext(Dispatchers.Main) {
                            trackPlaceSelected(place)
                            onLocationSelected(businessModel)
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        showError(e.message ?: "Unable to load place details.")
                    }
                }
            }
        }
    }

    open fun onLocationSelected(businessModel: BusinessModel?) {}

    open fun onDataResult(data: Intent?) {}

    open fun onCompletionResult() {}

    open fun onRefreshResult() {}

    open fun onSignInResult(data: Intent?) {}

    open fun onImagePicked(image: Uri?) {}

    protected fun trackAnalyticsEvent(analyticEvent: AnalyticsEvent) {
        analyticsTracker.track(analyticEvent)
    }

    /**
     * Subclasses may override this to show errors another way. In this version an empty message
     * shows nothing.
     */
    open fun showError(error: String) {
        if (error.isEmpty()) return
        showToast(error)
    }

    /**
     * Explicit begin and end times take priority over the event's own dateStart and dateFinish.
     * For example, passing beginTime=1000 with no endTime gives begin 1000 and end
     * event.dateFinish.
     */
    fun addToCalendar(event: ChipOptionsViewModel, beginTime: Long? = null, endTime: Long? = null) {
        // ACTION_EDIT with the event item MIME type asks the system for a calendar event editor,
        // pre-filled with title, description and venue address.
        val calendarIntent = Intent(Intent.ACTION_EDIT).apply {
            type = "vnd.android.cursor.item/event"
            putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime ?: event.dateStart)
            putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime ?: event.dateFinish)
            putExtra(Events.TITLE, event.title)
            putExtra(Events.DESCRIPTION, event.description)
            putExtra(Events.EVENT_LOCATION, event.venue?.address)
        }
        startActivity(calendarIntent)
    }

    // From Android 13 on, image access needs READ_MEDIA_IMAGES instead of storage access.
    fun pickImage(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) launchPhotoPicker() else launchLegacyPicker()
    }

    /**
     * Without permission it only makes the request, and the picker opens later from
     * onRequestPermissionsResult if the permission is granted.
     */
    private fun launchLegacyPicker() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            requestLegacyStoragePermission()
        }else{
            imagePickerLauncher.launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
        }
    }

    private fun launchPhotoPicker() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED){
            requestMediaPermission()
        }else{
            imagePickerLauncher.launch(Intent("android.provider.action.PICK_IMAGES"))
        }
    }

    /**
     * Both permission requests share code 100, so one branch handles both. Only the first grant
     * result is checked, against the value from getNoInputType().
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100){
            val checked = grantResults.isNotEmpty() && grantResults[0] == getNoInputType()
            // A match calls pickImage again, which repeats the SDK check and the permission check
            // before launching a picker.
            if (checked) pickImage() else showToast("Please enable gallery")
        }
    }

    private fun requestLegacyStoragePermission() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 100)
    }

    private fun requestMediaPermission() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 100)
    }

    /**
     * Gives the status bar area a surface-coloured drawable that picks up the app bar's elevation
     * overlay.
     */
    fun applyStatusBarInset(appBarLayout: AppBarLayout) {
        appBarLayout.statusBarForeground = MaterialShapeDrawable.createWithElevationOverlay(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // window.requestFeature has to run before content is added, so subclasses must call
        // setContentView after super.onCreate.
        if (isExplodeTransitionEnabled()) {
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            window.exitTransition = Explode()
        }
    }

    /**
     * Returns true for every item, so no menu selection reaches the default handling. The Up
     * button triggers back handling and then finishes after any shared transition.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = true.also {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            supportFinishAfterTransition()
        }
    }

    /**
     * Long duration by default. The message may be null.
     */
    fun showToast(message: String?, duration: Int = Toast.LENGTH_LONG) {
        Toast.makeText(this, message, duration).show()
    }

    /**
     * Sends an event only when the subclass turns analytics on, so the lazy tracker is never built
     * otherwise.
     */
    private fun trackPlaceSelected(place: Place) {
        if (isAnalyticsEnabled()) analyticsTracker.track(AnalyticsEvent.PlaceSelected(place.id, place.name, place.address))
    }

    /**
     * A single stateless callback object shared by noopLauncher.
     */
    private object NoOpResultCallback : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) = handleResult(result)

        private fun handleResult(result: ActivityResult) {
            // The result is ignored.
        }
    }

    internal companion object {
        /**
         * Internal, so it is visible only within this module.
         */
        const val DEFAULT_SPAN = 8
    }
}
