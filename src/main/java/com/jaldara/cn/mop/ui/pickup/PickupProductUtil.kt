/*
 * Extension that maps an unavailable menu product to a message string resource, checking inventory
 * before shelf status.
 */
package com.jaldara.cn.mop.ui.pickup

import com.jaldara.cn.R
import com.jaldara.cn.common.model.mop.PickupMenuProductModel

fun PickupMenuProductModel.getUnavailableReasonWithImage(): Int {
    return when {
        this.outOfInventory() -> R.string.d_s9_0
        this.outOfShelf() -> R.string.d_s8_0
        else -> R.string.d_s8_0
    }
}
