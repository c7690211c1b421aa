/*
 * Finds the row's fab view by id on each call and casts it, failing if the view is missing or not
 * an ImageView.
 */
package com.jaldara.cn.mop.ui.pickup

import android.view.View
import android.widget.ImageView

import com.jaldara.cn.R

internal class SubViewHolderFabLookup(private val view: View): () -> ImageView {
    override fun invoke(): ImageView {
        return view.findViewById(R.id.fab) as ImageView
    }
}
