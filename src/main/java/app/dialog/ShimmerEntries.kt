@file:JvmName("ShimmerEntries")

package app.dialog

import androidx.compose.runtime.Composable

/** One info entry placeholder of the event shimmer: the fading avatar row. */
@Composable
fun ShimmerEntry() {
    // Same as InfoView, so each entry starts its own pulsing transition.
    InfoView()
}
