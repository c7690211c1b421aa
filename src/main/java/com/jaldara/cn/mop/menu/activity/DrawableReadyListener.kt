/*
 * Glide request listener that makes animated GIF results play once instead of looping, and leaves
 * success and failure handling to the request target.
 */
package com.jaldara.cn.mop.menu.activity

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class DrawableReadyListener : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
        // Returning false lets Glide pass the failure on to the target as usual.
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        // Only GIF drawables get the loop count; other drawables are left unchanged and still go
        // to the target.
        if (resource is GifDrawable) {
            resource.setLoopCount(1)
        }
        return false
    }
}
