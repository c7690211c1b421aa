/*
 * A Glide listener that returns false from both callbacks so that Glide keeps its normal handling,
 * and only adjusts GIF results.
 */
package com.jaldara.cn.delivery.payment.fragment

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener : RequestListener<Drawable> {
  override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
    // Returning false leaves Glide's default failure handling in place.
    return false
  }

  override fun onResourceReady(
    resource: Drawable?,
    model: Any?,
    target: Target<Drawable>?,
    dataSource: DataSource?,
    isFirstResource: Boolean
  ): Boolean {
    // Animated backgrounds play only once
    if (resource is GifDrawable) {
      resource.setLoopCount(1)
    }
    // Returning false lets Glide still place the resource into the target.
    return false
  }
}
