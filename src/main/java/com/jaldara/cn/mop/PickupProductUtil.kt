/*
 * Picks a cart product's unavailability text, checking shelf before inventory; out-of-shelf is
 * also the fallback.
 */
package com.jaldara.cn.mop

import com.jaldara.cn.R
import com.jaldara.cn.common.model.mop.PickupProductInCart

fun PickupProductInCart.getUnavailableReason() : Int = when {
    outOfShelf() -> R.string.delivery_product_out_of_shelf
    outOfInventory() -> R.string.delivery_product_out_of_inventory
    else -> R.string.delivery_product_out_of_shelf
}
