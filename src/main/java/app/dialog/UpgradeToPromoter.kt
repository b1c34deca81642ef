/*
 * Renders a call-to-action card that asks the user to become a promoter. Inside AppTheme it reads
 * the theme's extra colours (gradient, background, button and on-button). It stacks a border, a
 * solid fill and a vertical gradient on one rounded shape, then places a centred message above a
 * full-width button. A tap on the button is passed straight to onClick.
 */
@file:JvmName("UpgradeToPromoterKt")

package app.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppTheme
import app.ui.theme.backgroundColor
import app.ui.theme.buttonColor
import app.ui.theme.gradientColor
import app.ui.theme.onButtonColor
import com.solrelin.android.R

/**
 * Card inviting the user to become a promoter: a centred message and a full-width button.
 */
@Composable
fun UpgradeToPromoter(onClick: () -> Unit) {
    AppTheme {
        // colorScheme is read inside AppTheme, so the gradient, border, background and button
        // colours all come from that theme.
        val colorScheme = MaterialTheme.colorScheme
        // Two-stop gradient, from the theme gradient colour at 80 percent alpha to transparent.
        val colors = listOf(colorScheme.gradientColor.copy(alpha = 0.8f), Color.Transparent)
        // This one radius sets the card corners, the card's inner padding and the button corners,
        // so they always match.
        val cornerRadius = 12.dp
        val shape = RoundedCornerShape(cornerRadius)
        // Both fills use the same shape, which keeps them inside the rounded corners. The solid
        // fill lies under the gradient, so it shows through where the gradient fades to
        // transparent toward the bottom. Padding by the corner radius keeps the content clear of
        // the curves.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, colorScheme.primary.copy(alpha = 0.15f), shape)
                .background(colorScheme.backgroundColor, shape)
                .background(Brush.verticalGradient(colors), shape)
                .padding(cornerRadius),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The message is fixed white, whatever the theme's text colours are, and is drawn over
            // the gradient.
            Text(
                text = stringResource(R.string.upgrade_to_promoter_message),
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            )
            // The Button content lays out in a row, so the bolt icon and the title sit side by
            // side.
            Button(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth().height(48.dp),
                shape = RoundedCornerShape(cornerRadius),
                colors = ButtonDefaults.buttonColors(containerColor = colorScheme.buttonColor),
            ) {
                // The icon's tint and the text use one contrast colour taken from the theme.
                val contentColor = MaterialTheme.colorScheme.onButtonColor
                // The tint redraws the bolt drawable in contentColor, matching the title text.
                Image(
                    painter = painterResource(R.drawable.bolt),
                    contentDescription = "Bolt",
                    colorFilter = ColorFilter.tint(contentColor),
                )
                Text(
                    text = stringResource(R.string.upgrade_to_promoter_title),
                    color = contentColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}
