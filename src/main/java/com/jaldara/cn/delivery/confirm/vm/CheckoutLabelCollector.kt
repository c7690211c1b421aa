/*
 * Emits the checkout label only when the checkout status equals the empty-cart or
 * below-shipping-price status; for any other status it emits null.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.cart.entry.response.Checkout
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.flow.FlowCollector

class CheckoutLabelCollector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<OrderReviewResponse?> {
    override suspend fun emit(value: OrderReviewResponse?) {
        val checkout = value?.checkout
        val status = checkout?.status
        // Example: when the status equals NOT_REACH_SHIPPING_PRICE's status, the label is passed
        // on as is, null included; when it equals some third status, null is emitted even if a
        // label exists.
        val label =
            if (status == Checkout.CheckOutStatus.EMPTY_CART.status ||
                status == Checkout.CheckOutStatus.NOT_REACH_SHIPPING_PRICE.status
            ) {
                value?.checkout?.label
            } else {
                null
            }
        downstream.emit(label)
    }
}
