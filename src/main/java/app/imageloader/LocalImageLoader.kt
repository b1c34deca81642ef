/*
 * Exposes an optional Coil ImageLoader through a static composition local, so composables read a
 * provided loader or fall back to the Context's one.
 */
package app.imageloader

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.imageLoader

@JvmInline
value class ImageLoaderProvidableCompositionLocal(
    private val delegate: ProvidableCompositionLocal<ImageLoader?> = staticCompositionLocalOf { null }
) {
    // Falls back to the context's image loader when none has been provided.
    val current: ImageLoader
        // Because the local is static, changing the provided loader recomposes the whole subtree
        // below its provider.
        @Composable
        @ReadOnlyComposable
        get() = delegate.current ?: LocalContext.current.imageLoader
}
