package com.jaldara.cn.mop.ui

import android.widget.ImageView
import com.jaldara.cn.common.model.mop.PickupProductInCart

/**
 * The confirm-order screen's row listener: the order list there is read-only (it takes nothing from
 * the screen), so a tap on a row or its picture does nothing.
 */
class PickupOrderActionListener : PickupOrderAdapter.OnActionListener {
    override fun click(product: PickupProductInCart, iconImageView: ImageView) {
    }

    override fun iconClick(product: PickupProductInCart) {
    }
}
