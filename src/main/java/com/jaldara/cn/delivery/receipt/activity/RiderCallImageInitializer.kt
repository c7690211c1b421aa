/*
 * Sets up an image view as the rider-call icon: makes it visible, sets the drawable, and scales it
 * to fill the view, cropping any overflow.
 */
package com.jaldara.cn.delivery.receipt.activity

import android.view.View
import android.widget.ImageView
import com.jaldara.cn.mod.R

internal object RiderCallImageInitializer : (ImageView) -> Unit {

    override fun invoke(img: ImageView) {
        img.visibility = View.VISIBLE
        img.setImageResource(R.drawable.mod_icon_rider_call)
        img.scaleType = ImageView.ScaleType.CENTER_CROP
    }

}
