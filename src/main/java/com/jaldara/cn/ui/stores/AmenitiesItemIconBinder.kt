/*
 * Acts as an (Int) -> Unit function that sets the given drawable resource on the icon view inside
 * one amenity item layout.
 */
package com.jaldara.cn.ui.stores

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import android.widget.LinearLayout

import com.jaldara.cn.R

internal class AmenitiesItemIconBinder(private val item: LinearLayout) : (Int) -> Unit {

    override fun invoke(@DrawableRes it: Int) {
        item.findViewById<AppCompatImageView>(R.id.icon).setImageResource(it)
    }
}
