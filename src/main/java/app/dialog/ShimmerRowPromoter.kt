@file:JvmName("ShimmerRowPromoterKt")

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
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme

/** A lazy list of listCount identical promoter row placeholders. */
@Composable
fun ShimmerPromoterList(listCount: Int = 6) {
    LazyColumn {
        // A listCount of zero shows no rows.
        items(listCount) {
            ShimmerRowPromoter()
        }
    }
}

/** One promoter row placeholder in the pulsing fade. */
@Composable
fun ShimmerRowPromoter() {
    AppTheme {
        // Each row starts its own infinite transition, so rows do not pulse as one block.
        Fading {
            ShimmerRowContent()
        }
    }
}

/**
 * A 32 dp round avatar box followed by a column of two text-line bars, all in a faint tint of the
 * theme colour.
 */
@Composable
private fun ShimmerRowContent() {
    Row(Modifier.padding(start = 16.dp, top = 12.dp)) {
        val shimmerColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.15f)
        // A 16 dp radius on a 32 dp box makes a circle.
        Box(Modifier.width(32.dp).height(32.dp).clip(RoundedCornerShape(16.dp)).background(shimmerColor))
        Column(Modifier.padding(start = 16.dp)) {
            // The end paddings shorten the bars. On a 300 dp wide column they leave a 172 dp top
            // bar and a 120 dp bottom bar.
            Box(
                Modifier.fillMaxWidth().padding(end = 128.dp).height(20.dp)
                    .clip(RoundedCornerShape(4.dp)).background(shimmerColor)
            )
            Box(
                Modifier.fillMaxWidth().padding(top = 6.dp, end = 180.dp, bottom = 8.dp).height(14.dp)
                    .clip(RoundedCornerShape(4.dp)).background(shimmerColor)
            )
        }
    }
}
