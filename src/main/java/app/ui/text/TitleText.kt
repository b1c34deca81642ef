@file:JvmName("TitleTextKt")

package app.ui.text

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

/**
 * Title text, at most two lines with an ellipsis. Nothing is drawn when text is null or blank.
 */
@Composable
fun TitleText(
    modifier: Modifier = Modifier,
    text: String?,
    color: Color = MaterialTheme.colorScheme.primary.copy(alpha = 0.54f),
    fontWeight: FontWeight? = null,
) = EllipsizedText(modifier, text, color, fontWeight, maxLines = 2, style = MaterialTheme.typography.titleLarge)

/** Text cut with an ellipsis after [maxLines]; nothing is drawn when text is null or blank. Shared with SecondaryText. */
@Composable
internal fun EllipsizedText(modifier: Modifier, text: String?, color: Color, fontWeight: FontWeight?, maxLines: Int, style: TextStyle) {
    // Blank text counts as absent. Skipping Text also drops the modifier, so a caller's padding
    // takes no space.
    if (text != null && !text.isBlank()) {
        Text(
            text = text,
            modifier = modifier,
            color = color,
            fontWeight = fontWeight,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = style,
        )
    }
}
