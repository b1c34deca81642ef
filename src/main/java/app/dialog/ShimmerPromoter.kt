/*
 * Composes the loading placeholder for a promoter screen. ShimmerPromoter stacks a fading header
 * from ShimmerPromoterContent on top of ShimmerEventList from ShimmerRowEvent.kt. The header ends
 * in four ShimmerPromoterItem calls, and each of those draws SocialMedia, so SocialMedia is
 * public.
 */
@file:JvmName("ShimmerPromoterKt")

package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
 * Shimmer placeholder of a promoter's screen: the faded header, with the event shimmer list below
 * it.
 */
@Composable
fun ShimmerPromoter() {
    AppTheme {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Fading {
                ShimmerPromoterContent()
            }
            // Here listCount is 1 and itemsPerRow is 8: one indicator bar followed by eight event
            // row placeholders.
            ShimmerEventList(1, 8)
        }
    }
}

/** A 32 dp circle filled with the theme colour at 15 percent alpha. */
@Composable
fun SocialMedia() {
    // The 16 dp corner radius is half of the 32 dp side, which turns the square into a circle.
    Box(
        Modifier.width(32.dp).height(32.dp).clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.15f))
    )
}

/** A circle, two bars and a row of four item placeholders, all tinted at 15% alpha. */
@Composable
private fun ShimmerPromoterContent() {
    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.15f)
        // The 38 dp radius is half of 76 dp, so this is the round avatar placeholder.
        Box(Modifier.width(76.dp).height(76.dp).clip(RoundedCornerShape(38.dp)).background(color))
        Box(Modifier.width(108.dp).height(20.dp).clip(RoundedCornerShape(4.dp)).background(color))
        Box(Modifier.width(192.dp).height(14.dp).clip(RoundedCornerShape(4.dp)).background(color))
        // Four 32 dp circles with three 8 dp gaps make a row 4×32 + 3×8 = 152 dp wide, centred by
        // the column.
        Row(
            modifier = Modifier.padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            ShimmerPromoterItem()
            ShimmerPromoterItem()
            ShimmerPromoterItem()
            ShimmerPromoterItem()
        }
    }
}
