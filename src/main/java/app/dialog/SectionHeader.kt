@file:JvmName("SectionHeaderKt")

package app.dialog

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Section title in the theme's text style and colour, with 12 dp padding on all sides; at most
 * two lines, cut off with an ellipsis.
 */
@Composable
fun SectionHeader(title: String) {
    Row {
        // The 12 dp padding comes off each side before the text is measured. A long title wraps
        // once, then ends in an ellipsis.
        Text(
            text = title,
            modifier = Modifier.padding(12.dp),
            color = MaterialTheme.colorScheme.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
