/*
 * Success callback for an order status check: it logs the returned order status, then hands the
 * order, its coroutine scope and the order id to the view model's relayHandleOrderStatus.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.common.model.mop.PickupOrder
import app.common.request.DrarovanLogger
import kotlinx.coroutines.CoroutineScope

class CheckOrderSuccessHandler(
    private val viewModel: PickupBaseOrderViewModel,
    private val scope: CoroutineScope,
    private val orderId: String
) : (String, PickupOrder) -> Unit {

    override fun invoke(message: String, data: PickupOrder) {
        DrarovanLogger.logBaseInfo("PickupPayment class:PickupBaseOrderViewModel checkOrder() success. " +
                "orderStatus:${data.orderStatus}.")
        // The message argument is unused.
        viewModel.relayHandleOrderStatus(scope, data, orderId)
    }
}
