/*
 * Passes the tapped order review option, as is, to the activity's openTableWareDialog, ignoring
 * nothing else.
 */
package com.jaldara.cn.delivery.confirm.activity

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewOption

internal class OrderReviewOptionHandler(
    private val activity: DeliveryBaseConfirmOrderActivity
) : (OrderReviewOption) -> Unit {
    override fun invoke(it: OrderReviewOption) {
        activity.openTableWareDialog(it)
    }
}
