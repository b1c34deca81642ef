@file:JvmName("ShimmerPromoterItemKt")

package app.dialog

import androidx.compose.runtime.Composable

/** One item of the promoter shimmer's row: a social media icon placeholder. */
@Composable
fun ShimmerPromoterItem() {
    // Draws the tinted circle only. It does not fade by itself, so it takes the fade of its
    // caller.
    SocialMedia()
}
