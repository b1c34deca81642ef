/*
 * Renders a promoter profile form over a gradient backdrop: a name field and a read-only email
 * field, then Facebook and Instagram fields, a save button and an optional progress bar. Field
 * values arrive as parameters, and each edit is sent back through onFieldChange tagged with a
 * PromoterField. The caller therefore owns the text, and a typed character only shows once it is
 * passed back in. PromoterFormState drives interactivity: fields and the button are enabled only
 * in Initial, and Loading also dims the button and shows the progress bar. The save button and the
 * Done key both hide the keyboard and then call onClose.
 */
package promoter.form

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import com.solrelin.android.R
import com.solrelin.android.presentation.view.promoter.form.ActivityPromoterFormViewModel.PromoterField
import com.solrelin.android.presentation.view.promoter.form.PromoterFormState
import app.ui.theme.backgroundColor
import app.ui.theme.buttonColor
import app.ui.theme.gradientColor

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PromoterFormScreen(
    modifier: Modifier = Modifier,
    email: String,
    fullName: String,
    facebook: String,
    instagram: String,
    state: PromoterFormState,
    onPosterUrlChanged: (String) -> Unit,
    onFieldChange: (String, PromoterField) -> Unit = { _, _ -> },
    onClose: () -> Unit,

    ) {
    val context = LocalContext.current
    // The cast requires the screen to be hosted directly in a ComponentActivity; any other kind of
    // context makes it throw ClassCastException before anything is drawn.
    val window = (context as ComponentActivity).window
    val view = LocalView.current

    // SideEffect reruns after every successful composition, so the non-light status bar appearance
    // (light icons) is reapplied each time and is not left overridden while this screen is shown.
    SideEffect {
        WindowCompat.getInsetsController(window, view).apply {
            isAppearanceLightStatusBars = false
        }
    }

    // Remembered so the same source survives recomposition; it is attached only to the email
    // field, so its pressed state reflects touches on that field alone.
    val interactionSource = remember { MutableInteractionSource() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val colorScheme = MaterialTheme.colorScheme

    val gradientColors = listOf(
        colorScheme.gradientColor.copy(alpha = 0.8f),
        Color.Transparent,
    )

    // The email field ignores edits; pressing it reports an empty value instead
    if (interactionSource.collectIsPressedAsState().value) {
        // This call happens during composition, so it fires on every recomposition that observes
        // the pressed state, which can be more than once per tap.
        onPosterUrlChanged((""))
    }

    // Only Initial enables input. Any other state disables every field and the button, and only
    // Loading additionally dims the button and shows the progress bar.
    val isLoading = (state is PromoterFormState.Loading)
    val isEnabled = state is PromoterFormState.Initial

    // One value serves as horizontal inset, gap between field pairs, and corner radius, so
    // changing it reshapes the whole layout.
    val paddingInput = 12.dp

    // Used for the upper field of each pair: a faint white outline and white text, with the
    // container darkened only while focused.
    val borderedColors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = Color.White,
        unfocusedTextColor = Color.White,
        focusedContainerColor = Color.Black.copy(alpha = 0.9f),
        focusedBorderColor = Color.White.copy(alpha = 0.1f),
        unfocusedBorderColor = Color.White.copy(alpha = 0.1f),
        disabledBorderColor = Color.White.copy(alpha = 0.1f),
        focusedPlaceholderColor = Color.White.copy(alpha = 0.5f),
        unfocusedPlaceholderColor = Color.White.copy(alpha = 0.5f),
    )
    // Used for the lower field of each pair. Transparent borders make it look like one card with
    // the field above, which has rounded top corners while this one has rounded bottom corners.
    val borderlessColors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = Color.White,
        unfocusedTextColor = Color.White,
        focusedContainerColor = Color.Black.copy(alpha = 0.9f),
        focusedBorderColor = Color.Transparent,
        unfocusedBorderColor = Color.Transparent,
        disabledBorderColor = Color.Transparent,
        focusedPlaceholderColor = Color.White.copy(alpha = 0.5f),
        unfocusedPlaceholderColor = Color.White.copy(alpha = 0.5f),
    )

    // The two backgrounds stack. The solid theme color is drawn first, then a vertical gradient
    // fades from gradientColor at 80% alpha at the top to transparent at the bottom.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colorScheme.backgroundColor)
            .background(Brush.verticalGradient(gradientColors)),
    )
    {
        // Zero spacing lets paired fields touch, so the only vertical gaps come from the explicit
        // top paddings.
        Column(
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            OutlinedTextField(
                value = fullName,
                onValueChange = { onFieldChange(it, PromoterField.FULL_NAME) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .padding(horizontal = paddingInput),
                enabled = isEnabled,
                placeholder = { Text(stringResource(R.string.hint_name)) },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next,
                ),
                singleLine = true,
                maxLines = 1,
                shape = RoundedCornerShape(topStart = paddingInput, topEnd = paddingInput),
                colors = borderedColors,
            )

            // The empty onValueChange discards typing, so the displayed email changes only when
            // the caller supplies a new email value.
            OutlinedTextField(
                value = email,
                onValueChange = {},
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = paddingInput),
                enabled = isEnabled,
                placeholder = { Text(stringResource(R.string.hint_email)) },
                singleLine = true,
                maxLines = 1,
                interactionSource = interactionSource,
                shape = RoundedCornerShape(bottomEnd = paddingInput, bottomStart = paddingInput),
                colors = borderlessColors,
            )

            // Its top padding opens a 12dp gap that separates the social-media pair from the
            // name/email pair.
            OutlinedTextField(
                value = facebook,
                onValueChange = { onFieldChange(it, PromoterField.FACEBOOK) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = paddingInput)
                    .padding(horizontal = paddingInput),
                enabled = isEnabled,
                placeholder = { Text(stringResource(R.string.hint_facebook)) },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    imeAction = ImeAction.Next,
                ),
                singleLine = true,
                maxLines = 1,
                shape = RoundedCornerShape(topStart = paddingInput, topEnd = paddingInput),
                colors = borderedColors,
            )

            // As the last field it uses ImeAction.Done, whose action mirrors the save button: it
            // hides the keyboard if a controller exists, then calls onClose.
            OutlinedTextField(
                value = instagram,
                onValueChange = { onFieldChange(it, PromoterField.INSTAGRAM)},
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = paddingInput),
                enabled = isEnabled,
                placeholder = { Text(stringResource(R.string.hint_instagram)) },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                        onClose()
                    },
                ),
                singleLine = true,
                maxLines = 1,
                shape = RoundedCornerShape(bottomEnd = paddingInput, bottomStart = paddingInput),
                colors = borderlessColors,
            )

            // Modifier order matters here. height(56.dp) comes before the top padding, so the
            // button's drawn area is 56 − 12 = 44dp tall. Alpha 0.5 is applied only while Loading,
            // a state in which the button is also disabled.
            Button(
                onClick = {
                    keyboardController?.hide()
                    onClose()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .padding(top = paddingInput)
                    .alpha(if (isLoading) 0.5f else 1f)
                    .padding(horizontal = paddingInput),
                enabled = isEnabled,
                shape = RoundedCornerShape(paddingInput),
                colors = ButtonDefaults.buttonColors(containerColor = colorScheme.buttonColor),
            ) {
                Text(
                    text = stringResource(R.string.button_save),
                )
            }
        }
        // A Box child with no alignment is placed at the top-start, so this bar with no progress
        // value overlays the top edge of the form rather than sitting below it.
        if (state is PromoterFormState.Loading) {
            LinearProgressIndicator(
                modifier = Modifier.fillMaxWidth(),
                color = Color.Black.copy(alpha = 0.8f),
                trackColor = colorScheme.backgroundColor,
            )
        }
    }
}
