/*
 * Acts as a Glide listener for the header image. The image view is shown once a drawable is ready
 * and removed from the layout when loading fails.
 */
package com.jaldara.cn.delivery.menu.activity

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** 图片加载结果监听，按结果显示或隐藏图片 */
internal class ProductImageListener(
    private val activity: DeliveryActivity
) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        activity.binding.header.imageView.setVisibility(View.VISIBLE)
        // Returning false lets Glide go on to set the resource on the target or handle the failure
        // itself, because true would mean the listener consumed the event.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        activity.binding.header.imageView.setVisibility(View.GONE)
        return false
    }
}
