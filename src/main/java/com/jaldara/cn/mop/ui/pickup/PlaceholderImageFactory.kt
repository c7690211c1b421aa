/*
 * Builds an ImageView in the container's context and has Picasso load the first argument into it
 * as a drawable resource; the second argument is ignored.
 */
package com.jaldara.cn.mop.ui.pickup

import android.view.ViewGroup
import android.widget.ImageView

import com.squareup.picasso.Picasso

internal object PlaceholderImageFactory : Function3<Int, Int, ViewGroup, ImageView> {
    override fun invoke(data: Int, unused: Int, container: ViewGroup): ImageView {
        val view = ImageView(container.context)
        Picasso.with(container.context)
            .load(data)
            .into(view)
        return view
    }

}
