/*
 * Glide request listener that sets loaded GIFs to play a single loop and otherwise leaves loading
 * unchanged.
 */
package com.jaldara.cn.ecommerce.ui.bag

import android.graphics.drawable.Drawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class GifLoopListener : RequestListener<Drawable> {
    /**
     * Returning false lets Glide carry on with its normal failure handling, such as showing an
     * error drawable.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean = false

    override fun onResourceReady(
        resource: Drawable,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // Play animated GIFs only once
        if (resource is GifDrawable) {
            resource.setLoopCount(1)
        }
        // Returning false leaves Glide to set the drawable on the target as usual; non-GIF
        // drawables pass through untouched.
        return false
    }
}
