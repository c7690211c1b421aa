/*
 * Adapts the two-argument product success callback to a lambda that takes only the product; the id
 * is not passed on.
 */
package com.jaldara.cn.mop.ui.pickup

import com.jaldara.cn.mop.common.entry.PickupProduct

class ProductSuccessCallback(
    private val onSuccess: (PickupProduct) -> Unit,
) : Function2<String, PickupProduct, Unit> {
    override fun invoke(id: String, response: PickupProduct) {
        notifySuccess(id, response)
    }

    private fun notifySuccess(
        id: String,
        resp: PickupProduct,
    ) {
        onSuccess(resp)
    }
}
