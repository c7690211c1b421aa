/*
 * On an order review response that lists products, opens payment if the checkout reports that the
 * order condition is reached.
 */
package com.jaldara.cn.delivery.confirm.activity

import app.util2.isNotEmptyCollection
import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

class OrderReviewHandler(private val activity: DeliveryConfirmOrderActivity) :
    (OrderReviewResponse) -> Unit {

    override fun invoke(it: OrderReviewResponse) {
        if (isNotEmptyCollection(it.products)) {
            // A null checkout or null result counts as false, so payment is not opened.
            if (it.checkout?.reachOrderCondition().toBooleanOrFalse()) {
                activity.goToPayment()
            }
        }
    }

}
