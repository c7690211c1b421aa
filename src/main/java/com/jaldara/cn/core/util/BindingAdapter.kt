/*
 * Data-binding adapters that let layout XML set a text colour or image tint from a MsrEnv.LEVEL
 * and show or hide a view from a Boolean. Both colour adapters resolve a level the same way.
 * WELCOME always gets the fixed black_60 resource, and any other level gets its own starColor
 * resource, so text and an icon bound to one level match.
 */
package com.jaldara.cn.core.util

import androidx.databinding.BindingAdapter
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.AppCompatImageView
import android.view.View
import android.widget.TextView
import com.jaldara.cn.R
import com.jaldara.cn.common.env.MsrEnv

@BindingAdapter("app:levelColor")
fun setColor(textview: TextView, level: MsrEnv.LEVEL) {
    if (level == MsrEnv.LEVEL.WELCOME) {
        textview.setTextColor(ContextCompat.getColor(textview.context, R.color.black_60))
    } else {
        textview.setTextColor(ContextCompat.getColor(textview.context, level.starColor))
    }
}

@BindingAdapter("app:tint")
fun setTint(appCompatImageView: AppCompatImageView, level: MsrEnv.LEVEL) {
    if (level == MsrEnv.LEVEL.WELCOME) {
        appCompatImageView.setColorFilter(ContextCompat.getColor(appCompatImageView.context, R.color.black_60))
    } else {
        appCompatImageView.setColorFilter(ContextCompat.getColor(appCompatImageView.context, level.starColor))
    }
}

@BindingAdapter("app:visibility")
fun setVisibility(view: View, isVisibility: Boolean) {
    if (isVisibility) {
        view.visibility = View.VISIBLE
    } else {
        // GONE rather than INVISIBLE, so the hidden view also gives up its layout space.
        view.visibility = View.GONE
    }
}
