/*
 * Wraps composable content in a box whose opacity keeps pulsing, for placeholder UI.
 */
@file:JvmName("FadingKt")

package app.dialog

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/**
 * Draws content inside a box whose alpha pulses forever between 1 and minAlpha (1 s each way).
 */
@Composable
fun Fading(modifier: Modifier = Modifier, minAlpha: Float = 0.1f, content: @Composable () -> Unit) {
    // The infinite transition is remembered, so it keeps running across recompositions while this
    // composable stays in the composition.
    val transition = rememberInfiniteTransition(label = "")
    // RepeatMode.Reverse makes each 1000 ms tween run back the other way, so alpha goes 1 →
    // minAlpha → 1 and repeats.
    val alpha by transition.animateFloat(
        initialValue = 1f,
        targetValue = minAlpha,
        animationSpec = infiniteRepeatable(tween(1000), RepeatMode.Reverse),
        label = "",
    )
    // The alpha modifier applies to the whole subtree, so all of the content fades together.
    Box(modifier.alpha(alpha)) {
        content()
    }
}
