/*
 * Shows a share screen built with data binding and lets the user send an image of its share card
 * to another app. onCreate installs the injected binding component as the default before inflating
 * the layout. It then wires the share button to capture the card as a bitmap and pass it to a
 * chooser intent. onSignal closes the screen.
 */
package com.solrelin.android.presentation.view.share

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding2.ShareEventBinding
import app.listener.VoidListener
import com.solrelin.android.R
import bindings.BindingComponentHolder
import javax.inject.Inject
import javax.inject.Provider
import extras.EventExtras

class ActivityShare : BaseShareActivity(), VoidListener {

    @Inject
    lateinit var bindingComponentProvider: Provider<BindingComponentHolder>

    private companion object {
        fun onShareClick(share: ActivityShare, binding: ShareEventBinding, it: View) {
            share.shareBitmap(share.captureView(binding.shareCard))
        }
    }

    private fun captureView(v: View): Bitmap {
        val returnedBitmap = Bitmap.createBitmap(
            v.width,
            v.height, Bitmap.Config.ARGB_8888
        )
        val c = Canvas(returnedBitmap)
        // Re-applies the view's current bounds before drawing. The bitmap is sized from the view's
        // width and height, so a view with zero width or height makes createBitmap throw.
        v.layout(v.left, v.top, v.right, v.bottom)
        v.draw(c)
        return returnedBitmap
    }

    private fun shareBitmap(bitmap: Bitmap) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_TEXT, "")

        // Stores the bitmap in the shared image collection and returns the stored image's URI as a
        // string, which the receiving app can read.
        val path = MediaStore.Images.Media.insertImage(contentResolver, bitmap, "", null);
        val uri = Uri.parse(path)

        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.type = "image/*"
        startActivity(Intent.createChooser(shareIntent, "Share image via..."))
    }

    override fun onSignal() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        val mBindingComponentHolder: BindingComponentHolder = bindingComponentProvider.get()
        // This must run before setContentView so that the inflated binding uses the injected
        // component.
        DataBindingUtil.setDefaultComponent(mBindingComponentHolder.dataBindingComponent() as DataBindingComponent)
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_share) as ShareEventBinding


        val eventExtras = intent.getSerializableExtra("event_extras") as? EventExtras
        if (eventExtras != null) {
            finish()
        }


        // Passes this activity, a VoidListener, to the layout as its view model.
        binding.setViewModel(this)
        binding.shareButton.setOnClickListener {
            onShareClick(this, binding, it)
        }
    }
}
