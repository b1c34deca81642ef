@file:JvmName("SecondaryTextKt")

package app.ui.text

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/**
 * Secondary text on one line with an ellipsis. Nothing is drawn when text is null or blank.
 */
@Composable
fun SecondaryText(
    modifier: Modifier = Modifier,
    text: String?,
    color: Color = MaterialTheme.colorScheme.primary.copy(alpha = 0.54f),
    fontWeight: FontWeight? = null,
) = EllipsizedText(modifier, text, color, fontWeight, maxLines = 1, style = MaterialTheme.typography.bodyMedium)
