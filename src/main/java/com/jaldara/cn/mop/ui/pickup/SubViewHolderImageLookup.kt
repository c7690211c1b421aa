/*
 * Finds the row's image view by id on each call and casts it, failing if the view is missing or
 * not a RoundedImageView.
 */
package com.jaldara.cn.mop.ui.pickup

import android.view.View

import com.makeramen.roundedimageview.RoundedImageView

import top.zibin.luban.R

internal class SubViewHolderImageLookup(private val view: View): () -> RoundedImageView {
    override fun invoke(): RoundedImageView {
        return view.findViewById(R.id.image) as RoundedImageView
    }
}
