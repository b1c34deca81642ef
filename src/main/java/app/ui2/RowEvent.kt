/*
 * Draws one event as a tappable card inside the app theme. On the left is a 68 dp cropped flyer
 * loaded by FlyerImage; on the right are the title, the status line and, when present, the place
 * label. FlyerImage keeps its bitmap and failure flag in Compose state keyed by url. It starts a
 * Glide load in a DisposableEffect and clears it when the url changes or the image leaves the
 * composition. Glide's callbacks write that state, which redraws the image.
 */
@file:JvmName("RowEventKt")

package app.ui2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.model.EventListItem
import app.ui.text.SecondaryText
import app.ui.text.TitleText
import app.ui.theme.AppTheme
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.solrelin.android.R

/**
 * Card showing a single event that can be tapped: flyer image on the left, title and details on
 * the right.
 */
@Composable
fun RowEvent(data: EventListItem, onClick: (EventListItem) -> Unit) {
    // Wrapping each row in AppTheme makes the colours read below the app's own, dark or light as
    // the system says, wherever the row is hosted.
    AppTheme {
        val primaryColor = MaterialTheme.colorScheme.primary
        // This is the same primary-at-0.54-alpha colour that SecondaryText uses by default, so the
        // place label matches the status line.
        val secondaryColor = primaryColor.copy(alpha = 0.54f)
        // The click lambda is rebuilt only when onClick or data changes, so taps pass the current
        // data.
        val onCardClick = remember(onClick, data) { { onClick(data) } }
        Card(
            onClick = onCardClick,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
        ) {
            Row(Modifier.padding(8.dp)) {
                Box(contentAlignment = Alignment.BottomCenter) {
                    // One mipmap serves as both the error and the placeholder image, so a failed
                    // load looks the same as one still loading.
                    val errorPainter = painterResource(R.mipmap.vdx_wallpaper_1)
                    val placeholderPainter = painterResource(R.mipmap.vdx_wallpaper_1)
                    FlyerImage(
                        url = data.imageUrl,
                        contentDescription = "Flyer image",
                        modifier = Modifier.width(68.dp).height(68.dp).clip(RoundedCornerShape(8.dp))
                            .background(Color.LightGray),
                        placeholder = placeholderPainter,
                        error = errorPainter,
                        contentScale = ContentScale.Crop,
                    )
                }
                Column(Modifier.padding(start = 16.dp)) {
                    // The title uses the full primary colour and wraps to at most two lines; a
                    // blank title draws nothing.
                    TitleText(Modifier.padding(top = 4.dp), data.title, primaryColor)
                    SecondaryText(Modifier.padding(top = 4.dp), data.subtitle)
                    val extraInfo = data.extraInfo
                    // A null label skips this line. An empty or blank label still reaches
                    // SecondaryText, which then draws nothing.
                    if (extraInfo != null) {
                        SecondaryText(Modifier.padding(top = 4.dp), extraInfo, secondaryColor)
                    }
                }
            }
        }
    }
}

/**
 * Loads the image at url (through Glide) and draws it; the placeholder shows while it loads and
 * the error painter when it fails or there is no url.
 */
@Composable
private fun FlyerImage(
    url: String?,
    contentDescription: String,
    modifier: Modifier,
    placeholder: Painter,
    error: Painter,
    contentScale: ContentScale,
) {
    val context = LocalContext.current
    // Both states are remembered with url as the key, so a new url starts with no bitmap and a
    // fresh failed flag. A null or blank url starts as failed and shows the error painter at once,
    // without any request.
    var bitmap by remember(url) { mutableStateOf<ImageBitmap?>(null) }
    var failed by remember(url) { mutableStateOf(url.isNullOrBlank()) }
    DisposableEffect(url) {
        // Each callback writes Compose state, and every write recomposes this image: a loaded
        // bitmap is shown, and a failure switches the placeholder to the error painter.
        val target = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                bitmap = resource.asImageBitmap()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                failed = true
            }

            // When Glide clears the request, as onDispose does, the bitmap is dropped so this
            // composable stops drawing a resource Glide has taken back.
            override fun onLoadCleared(placeholder: Drawable?) {
                bitmap = null
            }
        }
        if (!url.isNullOrBlank()) {
            // The request is tied to the application context rather than to an activity's
            // lifecycle, so the clear in onDispose is what ends it.
            Glide.with(context.applicationContext).asBitmap().load(url).into(target)
        }
        // Runs when url changes or the image leaves the composition. Clearing the target cancels a
        // load still in flight for the old url.
        onDispose {
            if (!url.isNullOrBlank()) {
                Glide.with(context.applicationContext).clear(target)
            }
        }
    }
    // Copying the state to a local lets the null check and the draw use the same value.
    val loaded = bitmap
    if (loaded != null) {
        Image(loaded, contentDescription, modifier, contentScale = contentScale)
    } else {
        // Without a bitmap, the error painter shows once failed is set (or when the url was
        // missing); otherwise the placeholder shows.
        Image(if (failed) error else placeholder, contentDescription, modifier, contentScale = contentScale)
    }
}
