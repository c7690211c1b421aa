/*
 * Loads a cover image URL through Picasso and cross-fades it into an ImageView using a two-layer
 * TransitionDrawable that is created on the first image. The placeholder and the final bitmap both
 * go through the same fade, so each update can use two fades.
 */
package com.jaldara.cn.ui.pay

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.widget.ImageView

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.jaldara.cn.R
import com.jaldara.cn.core.util.UiUtil

class GiftCardCoverArtworkController(val mCtx: Context, val imageView: ImageView,
                                     val mPicasso: Picasso) {
  /**
   * Null until the first image arrives; after that the same drawable stays on the ImageView and
   * only its layers are swapped.
   */
  private var drawable: TransitionDrawable? = null
  /**
   * True means layer 0 is showing, so the next image goes into layer 1 and startTransition fades
   * to it. False means the reverse.
   */
  private var forward: Boolean = true
  // Picasso keeps targets weakly, so the current one is held here until it is replaced.
  private var target: Target? = null

  private fun constructDrawable(image1: Drawable, image2: Drawable): TransitionDrawable {
    return TransitionDrawable(arrayOf(image1, image2))
  }

  // Puts the new image into the layer that is not showing and cross-fades to it,
  // alternating the direction on every call.
  private fun loadImage(newImage: Drawable) {
    if (drawable == null) {
      // The first image fills both layers, so its first fade runs between identical pictures. Ids
      // 0 and 1 are what setDrawableByLayerId uses to swap a layer later.
      drawable = constructDrawable(newImage, newImage)
      drawable!!.setId(0, 0)
      drawable!!.setId(1, 1)
      imageView.setImageDrawable(drawable)
    } else {
      // Trace: the first call shows layer 1 and sets forward to false. The second call fills layer
      // 0 and reverses to it. The third call fills layer 1 again.
      drawable!!.setDrawableByLayerId(if (forward) 1 else 0, newImage)
    }
    if (forward) {
      drawable!!.startTransition(250)
    } else {
      drawable!!.reverseTransition(250)
    }
    forward = !forward
  }

  fun update(url: String) {
    // A height of 0 makes Picasso scale the image to screen width while keeping its aspect ratio.
    mPicasso.load(url)
        .resize(UiUtil.getScreenWidth(mCtx), 0)
        .placeholder(R.drawable.placeholder_gift_card_cover)
        .into(object : Target {
          override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            val drawable = BitmapDrawable(mCtx.resources, bitmap)
            loadImage(drawable)
          }

          override fun onBitmapFailed(errorDrawable: Drawable?) {

          }

          override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
            // The placeholder fades in first, and then onBitmapLoaded fades to the real image,
            // using up two direction flips.
            loadImage(placeHolderDrawable!!)
          }

        }.also { target = it })
  }
}
