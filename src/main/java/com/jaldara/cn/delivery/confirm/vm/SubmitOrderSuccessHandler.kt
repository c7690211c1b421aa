/*
 * Submit success handler that forwards the response, and the coupon ids captured at construction,
 * to onSubmitOrderSuccess, ignoring the String argument.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderSubmitResponse

internal class SubmitOrderSuccessHandler(
    private val model: DeliveryBaseOrderViewModel,
    private val selectedCouponsIds: List<String>
) : (String, OrderSubmitResponse) -> Unit {
    override fun invoke(p1: String, p2: OrderSubmitResponse) {
        model.onSubmitOrderSuccess(p2, selectedCouponsIds)
    }

}
