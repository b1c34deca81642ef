/*
 * After checking for a signed-in user, sets up the binding and MapView, then turns the view
 * model's LiveData streams into navigation, dialogs, toasts and map redraws. The first venue
 * search starts in onCreate from Remote Config coordinates or the device location; later searches
 * come from shortcuts. Marker taps select a venue in the view model, and its selected-venue stream
 * moves the camera. Tag choices, the location permission and a repeated Google sign-in come back
 * through activity result callbacks, and each lifecycle callback is forwarded to the MapView.
 */
package com.solrelin.android.presentation.view.map

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import actions.AboutAction
import actions.NavAction
import app.analytics.AnalyticsLogger
import app.binding2.MapActivityBinding
import app.dialog.UpgradeToPromoter
import app.extensions.ContextIntentsKt
import app.extensions.IntentTagsKt
import app.extensions.getLocationPermission
import app.map.MapMode
import app.model.AccountAction
import app.model.BusinessModel
import app.navigation.ActivityNavigator
import app.shortcut.ShortcutType
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.auth.GoogleAuthProvider
import com.solrelin.android.R
import extras.EventExtras
import extras.EventsExtras
import mapsupport.FusedLocationProvider
import javax.inject.Inject

/**
 * The map screen: nearby events and venues around the device location (or a searched area), and
 * the hub that opens every other screen. Without a signed-in user it hands over to the welcome
 * screen.
 */
class ActivityMap : MapActivityBase(), OnMapReadyCallback {

    @Inject
    lateinit var fusedLocationProvider: FusedLocationProvider

    @Inject
    lateinit var logger: AnalyticsLogger

    @Inject
    lateinit var googleSignInClient: GoogleSignInClient

    private lateinit var binding: MapActivityBinding
    private val viewModel: ActivityMapViewModel by viewModels()
    private var googleMap: GoogleMap? = null

    /**
     * Registered during construction, as the Activity Result API requires. Keys of the returned
     * tag map become strings and each value keeps only list entries, stringified: {"music":
     * ["jazz", 3]} becomes {"music": ["jazz", "3"]}, and a non-list value becomes an empty list.
     */
    private val tagsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode == RESULT_OK && data != null) {
            val selectedMap = HashMap<String, List<String>>()
            (IntentTagsKt.getSelectedTagsMap(data) as Map<*, *>).forEach { (group, tags) ->
                selectedMap[group.toString()] = (tags as? List<*>)?.map { it.toString() }.orEmpty()
            }
            viewModel.applyTagSelection(IntentTagsKt.getSelectedTags(data).toMutableList(), selectedMap)
        }
    }

    /**
     * A denial only shows a toast; no search runs until the user asks again.
     */
    private val locationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) searchAtDeviceLocation() else showToast("Location permission is needed to find events near you")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isDarkModeEnabled is the view model's name for "a user is signed in".
        if (!viewModel.isDarkModeEnabled) {
            // The welcome screen opens and this activity finishes before the binding exists, which
            // is why every lifecycle override below checks ::binding.isInitialized.
            ActivityNavigator.instance.openWelcome(this)
            finish()
            return
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map)
        binding.setViewModel(viewModel)
        // A lifecycle owner lets the binding observe the view model's LiveData and stop when the
        // activity stops.
        binding.lifecycleOwner = this
        binding.toolbarInclude.toolbarBinding.composeView.setContent {
            UpgradeToPromoter(onClick = { ActivityNavigator.instance.openUpgradeToPromoterForm(this) })
        }
        // MapView needs its host to forward each lifecycle call, beginning with onCreate and the
        // saved state; the overrides below do the rest.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        // The view model watches the activity lifecycle until onDestroy removes it.
        lifecycle.addObserver(viewModel)
        observeViewModel()
        // This may run before the map is ready; results wait in LiveData and onMapReady draws the
        // latest value.
        searchAtStart()
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.setOnMarkerClickListener { marker ->
            (marker.tag as? BusinessModel)?.let { viewModel.selectVenue(it) }
            // Returning false keeps the default marker behaviour of showing its info window and
            // centring on it.
            false
        }
        // Catches up with values that arrived before the map existed, since showVenues and
        // moveCamera do nothing while googleMap is null.
        viewModel.tagChipsLiveData.value?.let { showVenues(it) }
        viewModel.selectedVenueLiveData.value?.let { moveCamera(it) }
    }

    private fun observeViewModel() {
        viewModel.uiEventsLiveData.observe(this) { effect ->
            when (effect) {
                is MapEffect.Idle -> Unit
                // Loading follows a logout: the session is gone, so the welcome screen becomes root.
                is MapEffect.Loading -> ActivityNavigator.instance.openWelcomeAndClearTask(this)
                is MapEffect.OpenEvent -> ActivityNavigator.instance.openEvent(this, completionLauncher, EventExtras.Open(effect.event.id))
                is MapEffect.AccountSelected -> onAccountOption(effect.option)
                is MapEffect.ShowToast -> showToast(effect.message)
            }
        }
        viewModel.userActionsLiveData.observe(this) { onShortcut(it) }
        viewModel.tagActionsLiveData.observe(this) { action ->
            when (action) {
                NavAction.SEARCH -> ActivityNavigator.instance.openEventSearch(this)
                NavAction.PROFILE -> ActivityNavigator.instance.openSettings(this)
                else -> Unit
            }
        }
        // Only FILTER opens tag selection; other modes are ignored here.
        viewModel.dialogActionsLiveData.observe(this) { mode ->
            if (mode == MapMode.FILTER) openTagSelection()
        }
        viewModel.navigationEventsLiveData.observe(this) { action ->
            when (action) {
                AboutAction.SUGGEST_AN_EVENT -> ActivityNavigator.instance.openEventSuggestion(this)
                AboutAction.PROVIDE_FEEDBACK -> ActivityNavigator.instance.openFeedback(this)
                AboutAction.TERMS_OF_SERVICE -> ContextIntentsKt.openUrlInCustomTab(this, "https://www.appterms.example/tos")
                AboutAction.ACCOUNT -> showAccountOptions()
                else -> Unit
            }
        }
        viewModel.tagChipsLiveData.observe(this) { showVenues(it) }
        // A null selection leaves the camera where it is.
        viewModel.selectedVenueLiveData.observe(this) { venue -> venue?.let { moveCamera(it) } }
    }

    private fun onShortcut(type: ShortcutType) {
        when (type) {
            ShortcutType.MY_LOCATION -> searchAtDeviceLocation()
            // Searches at the camera's current centre; does nothing until the map is ready.
            ShortcutType.SEARCH_AREA -> googleMap?.cameraPosition?.target?.let { viewModel.searchVenuesAt(it.latitude, it.longitude) }
            ShortcutType.CREATE_EVENT -> ActivityNavigator.instance.openEventCreate(this)
            ShortcutType.BOOKMARKS -> ActivityNavigator.instance.openBookmarks(this, remoteConfigManager.isComposeEnabled())
            ShortcutType.FOLLOWING -> ActivityNavigator.instance.openFollowing(this)
            ShortcutType.EVENTS -> ActivityNavigator.instance.openEvents(this, EventsExtras.Remote)
            ShortcutType.TAGS -> openTagSelection()
            else -> Unit
        }
    }

    private fun openTagSelection() {
        // Passes the current selection so the tag screen opens with it; its result returns through
        // tagsLauncher.
        ActivityNavigator.instance.openTagSelection(this, viewModel.getSelectedTags(), viewModel.getSelectedTagsMap(), tagsLauncher)
    }

    /** The account menu: a guest may delete its data or create an account, a user has more. */
    private fun showAccountOptions() {
        // The dialog passes the tapped index in this array to the callbacks. For a guest, 0 is
        // Delete Data and 1 is Create Account; for a user, 0 is Delete Account, 1 Reset Password
        // and 2 Logout.
        val items = if (viewModel.isAnonymousUser) arrayOf("Delete Data", "Create Account") else arrayOf("Delete Account", "Reset Password", "Logout")
        com.google.android.material.dialog.MaterialAlertDialogBuilder(this)
            .setTitle(viewModel.currentTitle)
            .setItems(items) { dialog, which ->
                if (viewModel.isAnonymousUser) viewModel.accountCallback.onItemSelected(which, null)
                else viewModel.accountOptionsCallback_.onItemSelected(which, null)
                dialog.dismiss()
            }
            .show()
    }

    private fun onAccountOption(option: AccountAction) {
        when (option) {
            AccountAction.CREATE_ACCOUNT -> ActivityNavigator.instance.openSignup(this)
            AccountAction.RESET_PASSWORD -> viewModel.sendPasswordResetEmail()
            AccountAction.LOGOUT -> viewModel.logoutUser()
            AccountAction.DELETE_DATA -> confirm("Delete Data", "Are you sure you want to delete your data? This action cannot be undone.") {
                viewModel.deleteUserAccount()
            }
            // A password account confirms by typing its password. Any other account confirms here,
            // then picks its Google account again through signInLauncher and continues in
            // onSignInResult.
            AccountAction.DELETE_ACCOUNT -> if (viewModel.isNotificationEnabled) askPasswordAndDelete() else confirm(
                "Delete Account",
                "Are you sure you want to delete your account? This action cannot be undone. This is a sensitive operation and requires authentication."
            ) { signInLauncher.launch(googleSignInClient.signInIntent) }
        }
    }

    private fun confirm(title: String, message: String, onConfirmed: () -> Unit) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("Delete") { _, _ -> onConfirmed() }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /** isNotificationEnabled is the view model's name for "signed in with a password". */
    private fun askPasswordAndDelete() {
        val input = android.widget.EditText(this).apply {
            hint = "Password"
            inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        com.google.android.material.dialog.MaterialAlertDialogBuilder(this)
            .setTitle("Delete Account")
            .setMessage("Are you sure you want to delete your account? This action cannot be undone. Please type your password to continue.")
            .setView(input)
            .setPositiveButton("Delete") { _, _ -> viewModel.signInWithPassword(input.text.toString()) }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /** The Google account chosen again re-authenticates the user before the account is deleted. */
    override fun onSignInResult(data: Intent?) {
        super.onSignInResult(data)
        // Task.getResult throws when the sign-in failed or has not finished; runCatching turns
        // that, like a missing token, into null.
        val idToken = runCatching { GoogleSignIn.getSignedInAccountFromIntent(data).result?.idToken }.getOrNull()
        if (idToken == null) {
            showToast("Unable to sign in to your account")
            return
        }
        // Only the ID token is used; the access token argument is null.
        viewModel.signInWithCredentialAndRefresh(GoogleAuthProvider.getCredential(idToken, null))
    }

    /** The first search: Remote Config's initial coordinates, else the device location. */
    private fun searchAtStart() {
        val initial = remoteConfigManager.getInitialCoordinates()
        // A missing or invalid initial point falls back to the device location.
        if (initial != null && initial.isValid()) viewModel.searchVenuesAt(initial.latitude, initial.longitude)
        else searchAtDeviceLocation()
    }

    private fun searchAtDeviceLocation() {
        if (ContextCompat.checkSelfPermission(this, getLocationPermission()) != PackageManager.PERMISSION_GRANTED) {
            // The launcher's callback calls searchAtDeviceLocation again once permission is
            // granted.
            locationPermissionLauncher.launch(getLocationPermission())
            return
        }
        val location = fusedLocationProvider.lastLocation()
        // With no last location, nothing is searched and a toast is shown.
        if (location != null) viewModel.searchVenuesAt(location.latitude, location.longitude)
        else showToast("Unable to find your location")
    }

    private fun showVenues(venues: List<BusinessModel>) {
        val map = googleMap ?: return
        // Clearing first means the map shows exactly the latest list, with no stale markers.
        map.clear()
        // Each marker carries its BusinessModel as its tag, so the click listener in onMapReady
        // can recover the venue.
        venues.forEach { venue ->
            map.addMarker(MarkerOptions().position(venue.toLatLng()).title(venue.name))?.tag = venue
        }
    }

    private fun moveCamera(venue: BusinessModel) {
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(venue.toLatLng(), MAP_ZOOM))
    }

    private fun BusinessModel.toLatLng() = LatLng(coordinates.latitude, coordinates.longitude)

    override fun onStart() {
        super.onStart()
        if (::binding.isInitialized) binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        if (::binding.isInitialized) binding.mapView.onResume()
    }

    override fun onPause() {
        // Pause and stop reach the MapView before super, while start and resume reach it after, so
        // the map starts last and stops first.
        if (::binding.isInitialized) binding.mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        if (::binding.isInitialized) binding.mapView.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::binding.isInitialized) binding.mapView.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        if (::binding.isInitialized) binding.mapView.onLowMemory()
    }

    override fun onDestroy() {
        if (::binding.isInitialized) {
            binding.mapView.onDestroy()
            // Removed only inside the guard because addObserver ran only on the path that created
            // the binding.
            lifecycle.removeObserver(viewModel)
        }
        super.onDestroy()
    }

    private companion object {
        /**
         * Zoom level 12, used whenever the camera jumps to a selected venue.
         */
        const val MAP_ZOOM = 12f
    }
}
