/*
 * Takes a drawable resource id and sets it as the image of the icon view inside the given filter
 * tag.
 */
package com.jaldara.cn.ui.stores

import androidx.appcompat.widget.AppCompatImageView
import android.widget.LinearLayout
import androidx.work.R

class FilterTagIconSetter(val tagView: LinearLayout): (Int) -> Unit {
    override fun invoke(iconRes: Int) {
        tagView.findViewById<AppCompatImageView>(R.id.icon).setImageResource(iconRes)
    }
}
