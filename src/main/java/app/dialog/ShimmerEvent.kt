/*
 * Builds the loading placeholder for an event screen out of tinted, clipped boxes. ShimmerEvent
 * applies AppTheme and draws ShimmerEventItem: a tall still backdrop with a fading bar, then a
 * fading ShimmerRows block. ShimmerRows puts two equal blocks above four ShimmerEntry rows. Each
 * ShimmerEntry renders InfoView, which fades ShimmerAvatarRow. InfoView is public because
 * ShimmerEntries.kt calls it.
 */
@file:JvmName("ShimmerEventKt")

package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme

/**
 * Shimmer placeholder for an event's detail screen.
 */
@Composable
fun ShimmerEvent() {
    // The theme is applied here once, so every private part below reads its colours from AppTheme.
    AppTheme {
        ShimmerEventItem()
    }
}

/**
 * A row with a round avatar placeholder next to two text line placeholders, fading.
 */
@Composable
fun InfoView() {
    Fading {
        ShimmerAvatarRow()
    }
}

/** Large placeholder card with a bar at its bottom end, followed by the rows placeholder. */
@Composable
private fun ShimmerEventItem() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Column(
            modifier = Modifier.padding(bottom = 8.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The backdrop is outside any Fading, so it stays at a steady 15% tint while only the
            // bar inside it pulses.
            Box(
                Modifier.fillMaxWidth().height(512.dp)
                    .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.15f))
            ) {
                // The bar spans the full width minus 16 dp on each side and 128 dp more at the
                // end. On a 360 dp screen it is 360 − 16 − 16 − 128 = 200 dp wide and 24 dp tall.
                Fading(Modifier.align(Alignment.BottomEnd)) {
                    Box(
                        Modifier.fillMaxWidth().padding(16.dp).padding(end = 128.dp).height(24.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.25f))
                            .align(Alignment.BottomEnd)
                    )
                }
            }
            // ShimmerRows fades as one block, but each entry inside it also fades on its own (see
            // ShimmerEntry).
            Fading {
                ShimmerRows()
            }
        }
    }
}

/** Column with a row of two placeholder blocks followed by four placeholder entries. */
@Composable
private fun ShimmerRows() {
    Column(
        modifier = Modifier.padding(top = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // weight(1f) on each of the two blocks gives them equal halves of the row. The 5 dp
        // padding sits inside each half, which leaves 10 dp between the blocks.
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp)) {
            for (index in 0 until 2) {
                Box(
                    Modifier.fillMaxWidth().height(48.dp).weight(1f).padding(horizontal = 5.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.15f))
                )
            }
        }
        // Each entry goes through InfoView and so adds its own Fading inside the outer one. The
        // two alphas multiply, so when both are at 0.1 the rows drop to 0.01.
        ShimmerEntry()
        ShimmerEntry()
        ShimmerEntry()
        ShimmerEntry()
    }
}

/** Row with a round avatar placeholder next to two text line placeholders. */
@Composable
private fun ShimmerAvatarRow() {
    // A 32 dp square clipped with a 16 dp corner radius gives a circle.
    Row(Modifier.padding(start = 16.dp, top = 12.dp)) {
        val placeholderColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.15f)
        Box(Modifier.width(32.dp).height(32.dp).clip(RoundedCornerShape(16.dp)).background(placeholderColor))
        Column(Modifier.padding(start = 16.dp)) {
            Box(Modifier.width(128.dp).height(20.dp).clip(RoundedCornerShape(4.dp)).background(placeholderColor))
            // The padding comes before height, so the line itself stays 14 dp tall and the row
            // gains 6 dp above it and 8 dp below it.
            Box(
                Modifier.width(168.dp).padding(top = 6.dp, bottom = 8.dp).height(14.dp)
                    .clip(RoundedCornerShape(4.dp)).background(placeholderColor)
            )
        }
    }
}
