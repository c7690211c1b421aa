/*
 * Creates an ImageView in the container's context and has Picasso load the drawable resource id
 * given as data. The view is returned unattached, so the caller adds it.
 */
package com.jaldara.cn.ui.delivery

import android.view.ViewGroup
import android.widget.ImageView
import com.squareup.picasso.Picasso

internal object PlaceholderImageFactory : Function3<Int, Int, ViewGroup, ImageView> {

    override fun invoke(data: Int, position: Int, container: ViewGroup): ImageView {
        val imageView = ImageView(container.context)
        Picasso.with(container.context).load(data).into(imageView)
        return imageView
    }
}
