/*
 * Builds list-shaped loading placeholders for events. ShimmerEventList creates listCount lazy
 * items. Each item holds a fading ShimmerRowEventIndicator heading and then itemsPerRow
 * ShimmerRowEvent cards. Each card applies its own AppTheme and fades ShimmerRowEventContent.
 * ShimmerPromoter reuses ShimmerEventList for its lower half.
 */
@file:JvmName("ShimmerRowEventKt")

package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme

/**
 * Skeleton of an event list: listCount items, each a fading bar followed by itemsPerRow event row
 * placeholders.
 */
@Composable
fun ShimmerEventList(listCount: Int = 2, itemsPerRow: Int = 4) {
    LazyColumn {
        // Each lazy item holds a heading and all of its rows, so they are composed together. With
        // the defaults, 2 items × (1 heading + 4 rows) give 10 placeholders.
        items(listCount) {
            // AppTheme wraps only the heading here, because every ShimmerRowEvent applies the
            // theme itself.
            AppTheme {
                Fading {
                    ShimmerRowEventIndicator()
                }
            }
            // If itemsPerRow is 0 or negative, the range is empty and the item shows only its
            // heading.
            for (index in 0 until itemsPerRow) {
                ShimmerRowEvent()
            }
        }
    }
}

/**
 * One event card placeholder: a full-width card with 8 dp horizontal and 4 dp vertical padding.
 */
@Composable
fun ShimmerRowEvent() {
    AppTheme {
        // The container uses the theme colour at 25% alpha; the other three slots are transparent.
        val cardColors = CardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.25f),
            contentColor = Color.Black.copy(alpha = 0f),
            disabledContainerColor = Color.White.copy(alpha = 0f),
            disabledContentColor = Color.Black.copy(alpha = 0f),
        )
        // Fading sits inside the card, so the card's container stays still while only its bars
        // pulse.
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
            colors = cardColors,
        ) {
            Fading {
                ShimmerRowEventContent()
            }
        }
    }
}

/**
 * A 68 dp rounded square, then a column holding the title, subtitle and detail bars.
 */
@Composable
private fun ShimmerRowEventContent() {
    Row(Modifier.padding(8.dp)) {
        val bg = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.15f)
        // A 68 dp square with 8 dp corners, unlike the round avatars in the other shimmers.
        Box(Modifier.width(68.dp).height(68.dp).clip(RoundedCornerShape(8.dp)).background(bg))
        Column(Modifier.padding(start = 16.dp)) {
            Box(Modifier.fillMaxWidth().height(28.dp).clip(RoundedCornerShape(4.dp)).background(bg))
            // The 98 dp end padding shortens the subtitle bar. In a 250 dp wide column it is 152
            // dp wide.
            Box(
                Modifier.fillMaxWidth().padding(top = 6.dp, end = 98.dp, bottom = 8.dp).height(16.dp)
                    .clip(RoundedCornerShape(4.dp)).background(bg)
            )
            // The 136 dp end padding makes the detail bar the shortest. In the same 250 dp column
            // it is 114 dp wide.
            Box(
                Modifier.fillMaxWidth().padding(end = 136.dp, bottom = 8.dp).height(16.dp)
                    .clip(RoundedCornerShape(4.dp)).background(bg)
            )
        }
    }
}

/**
 * Heading bar placeholder shown above each group of event rows.
 */
@Composable
private fun ShimmerRowEventIndicator() {
    // The two padding calls add up: 8 + 12 = 20 dp above the 128 × 20 dp bar and 8 dp on the other
    // sides.
    Box(
        Modifier.padding(8.dp).padding(top = 12.dp).height(20.dp).width(128.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.15f))
    )
}
