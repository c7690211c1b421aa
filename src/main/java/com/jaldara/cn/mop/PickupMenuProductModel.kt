/*
 * Picks the string resource explaining why a menu product or ordered product is unavailable; the
 * two overloads test inventory and shelf in opposite order and both fall back to d_s8_0.
 */
package com.jaldara.cn.mop

import com.jaldara.cn.R
import com.jaldara.cn.common.model.mop.PickupMenuProductModel
import com.jaldara.cn.common.model.mop.PickupProductInOrder

fun PickupMenuProductModel.getUnavailableReasonWithImage(): Int = when {
    outOfInventory() -> R.string.d_s9_0
    outOfShelf() -> R.string.d_s8_0
    else -> R.string.d_s8_0
}

fun PickupProductInOrder.getUnavailableReasonWithImage(): Int = when {
    outOfShelf() -> R.string.d_s8_0
    outOfInventory() -> R.string.d_s9_0
    else -> R.string.d_s8_0
}
