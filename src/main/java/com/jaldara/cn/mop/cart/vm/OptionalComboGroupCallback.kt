/*
 * Passes the first combo group whose optional flag converts to true to the caller's callback.
 */
package com.jaldara.cn.mop.cart.vm

import app.util2.toBooleanOrFalse
import com.jaldara.cn.mop.common.entry.PickupComboData
import com.jaldara.cn.mop.common.entry.PickupComboGroup

class OptionalComboGroupCallback(
    private val onSuccess: (PickupComboGroup) -> Unit
) : ((String, PickupComboData) -> Unit) {
    override fun invoke(code: String, data: PickupComboData) {
        // If the group list is null or no group is optional, the callback is never run; the code
        // is ignored.
        data.comboGroup?.firstOrNull { it.isOptional.toBooleanOrFalse() }?.run {
            onSuccess(this)
        }
    }
}
