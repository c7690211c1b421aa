/*
 * Serves as a success callback that passes only the returned DeliveryProduct to the optional
 * onSuccess, and does nothing when that callback is null.
 */
package com.jaldara.cn.delivery.cart.vm

import com.jaldara.cn.delivery.common.model.DeliveryProduct

class UpdateInexpensiveProductOnSuccess (
    private val onSuccess: ((DeliveryProduct) -> Unit)?
) : (String, DeliveryProduct) -> Unit {
    override fun invoke(requestId: String, data: DeliveryProduct) {
        handleSuccess(requestId, data)
    }

    private fun handleSuccess(requestId: String, data: DeliveryProduct) {
        onSuccess?.invoke(data)
    }
}
