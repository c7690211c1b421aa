/*
 * Maps an unavailable menu, order or cart product to a string resource id for the reason it is
 * unavailable, always testing outOfShelf() before outOfInventory().
 */
package com.jaldara.cn.ui.delivery

import com.jaldara.cn.R
import com.jaldara.cn.common.model.delivery.ProductInCart
import com.jaldara.cn.common.model.delivery.ProductInOrder
import com.jaldara.cn.common.realm.DeliveryMenuProductModel

/**
 * Returns d_s8_0 both when outOfShelf() holds and when neither check holds, so only an
 * inventory-only case yields d_s9_0.
 */
fun DeliveryMenuProductModel.getUnavailableReasonWithImage() =
    when {
        outOfShelf() -> R.string.d_s8_0
        outOfInventory() -> R.string.d_s9_0
        else -> R.string.d_s8_0
    }

fun ProductInOrder.getUnavailableReasonWithImage(isStoreClosed: Boolean) =
    when {
        outOfShelf() -> R.string.d_s8_0
        // A closed store picks the same resource as running out of inventory, but only once
        // outOfShelf() is false.
        outOfInventory() || isStoreClosed -> R.string.d_s9_0
        else -> R.string.d_s8_0
    }

fun ProductInCart.getUnavailableReason() =
    when {
        outOfShelf() -> R.string.delivery_product_out_of_shelf
        outOfInventory() -> R.string.delivery_product_out_of_inventory
        else -> R.string.delivery_product_out_of_shelf
    }
