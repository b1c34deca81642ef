/*
 * Loads images into an ImageView with Glide, using a bundled mipmap wallpaper or a placeholder
 * poster URL from remote config when there is nothing to show. The static loadWallpaper shows the
 * bundled resource when the URL is blank or its load fails. loadImage loads a bitmap; when it
 * arrives, it downloads the same URL again on the IO dispatcher to read its size and pick a scale
 * type. When that load fails or the URL is blank, loadImage calls applyRemoteWallpaper, which
 * reads the poster URL from RemoteConfigRepository and passes it to loadWallpaper.
 */
package app.binding

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.config.RemoteConfigRepository
import app.mapper.DefaultValues
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.solrelin.android.R
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class WallpaperLoader (private val remoteConfigManager: RemoteConfigRepository){

    companion object {

        /**
         * JvmStatic lets Java code call this directly on WallpaperLoader, with no instance and no
         * remote config.
         */
        @JvmStatic
        fun loadWallpaper(imageView: ImageView, url: String?) {
            // Clips the drawn image to the view's outline, so a shaped background also shapes the
            // picture.
            imageView.clipToOutline = true
            if (!url.isNullOrBlank()) {
                Glide.with(imageView.context)
                    .load(url)
                    .listener(object : RequestListener<Drawable?> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning true tells Glide the failure is handled, so Glide puts
                            // nothing of its own on the target and this bundled image stays.
                            imageView.setImageResource(R.mipmap.vdx_wallpaper_1)
                            return true
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ):
                                Boolean {
                            // Returning false lets Glide put the drawable into the view as usual.
                            return false
                        }
                    })
                    .into(imageView)
            } else {
                imageView.setImageResource(R.mipmap.vdx_wallpaper_1)
            }
        }
    }

    fun loadImage(imageView: ImageView, url: String?) {
        imageView.clipToOutline = true
        if (!url.isNullOrBlank()) {
            Glide.with(imageView.context)
                .asBitmap()
                .load(url)
                .listener(object : CustomTarget<Bitmap?>(), RequestListener<Bitmap> {
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Falls back in two stages: first the remote poster URL, then the bundled
                        // image inside loadWallpaper if that URL is blank or also fails.
                        applyRemoteWallpaper(imageView)
                        return true
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        return if (resource == null) {
                            false
                        } else {
                            val url = URL(url)
                            // Downloads the image again to measure it before picking the scale type.
                            runBlocking {
                                // The pair holds the height first and the width second, and it is
                                // destructured in that order.
                                val (imageHeight, imageWidth) =
                                    withContext(Dispatchers.IO) {
                                        val imageFile =
                                            BitmapFactory.decodeStream(url.openConnection().getInputStream())
                                        val imageHeight = DefaultValues.orZeroInt(imageFile?.height)
                                        val imageWidth = DefaultValues.orZeroInt(imageFile?.width)

                                        Pair(imageHeight, imageWidth)
                                    }
                                // Portrait images fill the view. For example, 1080 wide by 1920
                                // tall gives CENTER_CROP. Landscape and square images are shown
                                // whole: 1920 by 1080, or 1000 by 1000, gives FIT_CENTER.
                                imageView.scaleType = if (imageHeight > imageWidth) {
                                    ImageView.ScaleType.CENTER_CROP
                                } else {
                                    ImageView.ScaleType.FIT_CENTER
                                }
                            }
                            // Returning false after the scale type is set lets Glide draw the
                            // bitmap with the chosen scale.
                            false
                        }
                    }

                })
                .into(imageView)
        } else {
            // The scale type is set here because the success callback, which normally picks it,
            // never runs on this path.
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            applyRemoteWallpaper(imageView)
        }
    }

    /**
     * The placeholder URL is read from remote config on each call. It is not cached here.
     */
    private fun applyRemoteWallpaper(view: ImageView) {
        val remoteUrl = remoteConfigManager.getSharePlaceholderPosterUrl()
        loadWallpaper(view, remoteUrl)
    }
}
