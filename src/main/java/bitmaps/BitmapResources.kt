/*
 * Turns a drawable resource into a Compose ImageBitmap.
 */
package bitmaps

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

fun ImageBitmap.Companion.loadImageBitmap(resources: Resources, resId: Int ) : ImageBitmap {

    val drawable = resources.getDrawable(resId, null)
    // The cast throws ClassCastException for any drawable not backed by a bitmap, such as a vector
    // drawable.
    return (drawable as BitmapDrawable).bitmap.asImageBitmap()
}
