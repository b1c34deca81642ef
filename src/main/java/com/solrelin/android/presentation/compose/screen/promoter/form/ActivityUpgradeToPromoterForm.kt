/*
 * Hosts the screen where a user asks to become a promoter: it draws the form inside a themed
 * scaffold and shows dialogs based on the view model's state. Edits to the name, Facebook and
 * Instagram fields go to the view model, and closing the form submits it. Picking a place opens an
 * external predictions activity. Its result comes back through the launcher, is fetched from the
 * Places client off the main thread, and is stored as the selected organization. That selection is
 * then read back when the form is composed.
 */
package com.solrelin.android.presentation.compose.screen.promoter.form

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.lifecycleScope
import app.model.BusinessModel
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.solrelin.android.presentation.view.promoter.form.ActivityPromoterFormViewModel
import com.solrelin.android.presentation.view.promoter.form.PromoterFormState
import app.defaults.StringDefaults
import app.dialog.BasicDialog
import app.dialog.DialogButton
import app.extensions.await
import app.extensions.ContextIntentsKt
import app.business.model.GeoPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.mapper.DefaultValues
import app.navigation.ActivityNavigator
import promoter.form.PromoterFormScreen
import app.ui.theme.AppTheme
import app.ui.theme.appBarBackground
import app.ui.theme.iconButtonDisabledBackground

class ActivityUpgradeToPromoterForm : PromoterFormInjectableActivity() {

    /**
     * Read only inside onPlaceSelected. If that runs before injection has filled this lateinit
     * field, Kotlin throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var placesClient: PlacesClient

    /**
     * Registered as a property initializer so it happens before the activity is started, which
     * registerForActivityResult requires. Results other than RESULT_OK, such as a cancelled
     * picker, are dropped.
     */
    private val placePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing extra or missing data intent yields null, which onPlaceSelected ignores.
            val placeId = result.data?.getStringExtra("place_id")
            onPlaceSelected(placeId)
        }
    }

    /**
     * Scoped to this activity, so form values and the selected organization outlive configuration
     * changes.
     */
    private val viewModel: ActivityPromoterFormViewModel by viewModels()

    // Loads the picked place's details and stores it as the selected organization.
    private fun onPlaceSelected(placeId: String?) {
        // Null, empty or whitespace-only ids return without any network call.
        if (
            placeId != null
            && !placeId.isBlank()
        ) {
            // Only these four fields are requested from Places, so any other property on the
            // returned Place is not filled in.
            val placeFields = listOf(
                Place.Field.ID,
                Place.Field.NAME,
                Place.Field.LAT_LNG,
                Place.Field.ADDRESS,
            )
            // lifecycleScope cancels the fetch if the activity is destroyed before it finishes.
            lifecycleScope.launch(Dispatchers.IO) {
                val request = FetchPlaceRequest.newInstance(placeId, placeFields)
                // This suspends until the Places task completes. A failed fetch is caught and
                // ends the coroutine before anything is stored, and the selection
                // keeps its previous value.
                val response = try {
                    placesClient.fetchPlace(request).await()
                } catch (e: Exception) {
                    return@launch
                }
                val place = response.place
                // Missing id, name or address values become empty strings, so BusinessModel never
                // receives null for them.
                val organizationID = place.id ?: ""
                val organizationName = place.name ?: ""
                val organizationAddress = place.address ?: ""
                // A place without coordinates passes null here for both latitude and longitude,
                // and DefaultValues.orZeroDouble turns each into the Double that GeoPoint takes.
                val organizationLatitude = DefaultValues.orZeroDouble(place.latLng?.latitude)
                val organizationLongitude = DefaultValues.orZeroDouble(place.latLng?.longitude)
                val organizationPoint = GeoPoint(organizationLatitude, organizationLongitude)
                // The arguments are positional in the order address, id, name, point. The first
                // three are all strings, so swapping them would compile but store the wrong
                // values.
                val organization = BusinessModel(
                    organizationAddress,
                    organizationID,
                    organizationName,
                    organizationPoint,
                )
                // The write is moved back to the main thread because the composition below reads
                // this state.
                withContext(Dispatchers.Main) {
                    viewModel.selectedOrganizationState.value = organization
                }
            }
        }
    }

    /**
     * Opt-in needed for the Material 3 TopAppBar and topAppBarColors APIs.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                Scaffold(
                    topBar = {
                        TopAppBar(
                            title = { },
                            navigationIcon = {
                                IconButton(
                                    onClick = { finish() },
                                    colors = IconButtonColors(
                                        Color.Transparent,
                                        Color.White,
                                        MaterialTheme.colorScheme.iconButtonDisabledBackground,
                                        Color.White
                                    )
                                ) {
                                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                                }
                            },
                            colors = TopAppBarDefaults.topAppBarColors(
                                containerColor = MaterialTheme.colorScheme.appBarBackground,
                                titleContentColor = Color.White
                            )
                        )
                    }
                ) { paddingValues ->
                    val uiStateValue by viewModel.uiStateState.collectAsState()
                    // Each collectAsState recomposes this content whenever its flow emits, so the
                    // form always shows the view model's current values.
                    val fullNameValue by viewModel.fullNameState.collectAsState()
                    val facebookValue by viewModel.facebookState.collectAsState()
                    val instagramValue by viewModel.instagramState.collectAsState()
                    // Only top and bottom scaffold padding are applied, and horizontal insets are
                    // ignored. The email argument shows the selected organization's address, or an
                    // empty string until a place is picked. Picking a place goes through
                    // onPosterUrlChanged, which opens city predictions through
                    // placePickerLauncher. Closing the form calls submitForm.
                    PromoterFormScreen(
                        modifier = Modifier
                            .padding(
                                top = paddingValues.calculateTopPadding(),
                                bottom = paddingValues.calculateBottomPadding(),
                            ),
                        email = viewModel.selectedOrganizationState.value?.address ?: "",
                        fullName = fullNameValue,
                        facebook = facebookValue,
                        instagram = instagramValue,
                        state = uiStateValue,
                        onPosterUrlChanged = {
                            ActivityNavigator.instance.openPredictions(
                                this,
                                placePickerLauncher,
                                ActivityNavigator.PlaceType.CITIES
                            )
                        },
                        onFieldChange = { value, field ->
                            when (field) {
                                // Each field key goes to its own view model setter. Any other
                                // PromoterField value hits the empty else branch and is dropped.
                                ActivityPromoterFormViewModel.PromoterField.FULL_NAME -> {
                                    viewModel.onFullNameChange(value)
                                }
                                ActivityPromoterFormViewModel.PromoterField.FACEBOOK -> {
                                    viewModel.onFacebookChange(value)
                                }
                                ActivityPromoterFormViewModel.PromoterField.INSTAGRAM -> {
                                    viewModel.onInstagramChange(value)
                                }
                                else -> { }
                            }
                        },
                        onClose = viewModel::submitForm
                    )
                    // The dialogs are drawn on top of the form, and the branch is chosen again on
                    // every new uiState value. States not listed here show nothing extra.
                    when (val state = uiStateValue) {
                        is PromoterFormState.Success -> {
                            // LocalContext is read here in composable scope because the button's
                            // click lambda cannot read composition locals itself.
                            val context = LocalContext.current
                            BasicDialog(
                                confirmButton = DialogButton(
                                    "Done",
                                    {
                                        // Finishes the activity found from the context, if there
                                        // is one. The form is already submitted at this point.
                                        ContextIntentsKt.findComponentActivity(context)?.finish()
                                    }
                                ),
                                dialogTitle = "Success",
                                dialogText = "Your request has been submitted. We will email you shortly",
                                icon = rememberVectorPainter(Icons.Default.CheckCircle)
                            )
                        }
                        is PromoterFormState.Error -> {
                            // A null or unusable message is replaced through
                            // StringDefaults.orFallbackMessage before it is shown.
                            val message = state.message
                            // Retry calls submitForm again with the current field values. Cancel
                            // calls resetUiState instead.
                            BasicDialog(
                                confirmButton = DialogButton(
                                    "Retry",
                                    viewModel::submitForm
                                ),
                                secondButton = DialogButton(
                                    "Cancel",
                                    viewModel::resetUiState
                                ),
                                dialogTitle = "Error",
                                dialogText = StringDefaults.orFallbackMessage(message),
                                icon = rememberVectorPainter(Icons.Default.Warning)
                            )
                        }
                        is PromoterFormState.Idle -> {
                            // This runs during composition, so the activity is finished whenever
                            // an Idle state is composed, and no user action is needed.
                            val context = LocalContext.current
                            ContextIntentsKt.findComponentActivity(context)?.finish()
                        }
                        else -> { }
                    }
                }
            }
        }
    }

}
