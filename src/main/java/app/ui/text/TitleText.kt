@file:JvmName("TitleTextKt")

package app.ui.text

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
) {
    if (text != null && !text.isBlank()) {
        Text(
            text = text,
            modifier = modifier,
            color = color,
            fontWeight = fontWeight,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.titleLarge,
        )
    }
}
