/*
 * Submit failure handler that passes the throwable, message and code to onSubmitOrderError, then
 * posts false to isLoading; the response argument is unused.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderSubmitResponse

internal class SubmitOrderErrorHandler(
    private val model: DeliveryBaseOrderViewModel
) : (Throwable, String, Int, OrderSubmitResponse?) -> Unit {
    override fun invoke(p1: Throwable, p2: String, p3: Int, p4: OrderSubmitResponse?) {
        model.onSubmitOrderError(p1, p2, p3)
        model.isLoading().n(false)
    }
}
