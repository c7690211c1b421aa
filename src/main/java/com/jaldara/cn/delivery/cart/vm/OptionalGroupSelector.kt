/*
 * Success callback for the combo menu request that passes on the first group marked optional. If
 * there is no group list, or no group has isOptional true, it returns without calling onSuccess.
 */
package com.jaldara.cn.delivery.cart.vm

import ui.extensions.orFalse
import com.jaldara.cn.delivery.common.model.DeliveryComboData
import com.jaldara.cn.delivery.common.model.DeliveryComboGroup

class OptionalGroupSelector (
    private val onSuccess: (DeliveryComboGroup) -> Unit
) : (String, DeliveryComboData) -> Unit {

    override fun invoke(name: String, data: DeliveryComboData) {
        val group = data.comboGroup?.firstOrNull { it.isOptional.orFalse() } ?: return
        onSuccess(group)
    }
}
