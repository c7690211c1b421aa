/*
 * Serves as an error callback that shows the throwable's message as hint text. It holds no
 * callback, so the failure is reported only through that hint.
 */
package com.jaldara.cn.delivery.cart.vm

import com.jaldara.cn.delivery.common.model.DeliveryProduct

class UpdateInexpensiveProductOnError(
    private val viewModel: DeliveryCartProductViewModel
) : (Throwable, String, Int, DeliveryProduct?) -> Unit {
    override fun invoke(throwable: Throwable, requestId: String, attempt: Int, deliveryProduct: DeliveryProduct?) {
        handleError(throwable, requestId, attempt, deliveryProduct)
    }

    private fun handleError(throwable: Throwable, requestId: String, attempt: Int, deliveryProduct: DeliveryProduct?) {
        viewModel.hintTextSource.setValue(throwable.message)
    }
}
