/*
 * On a successful order review, ignores the response and sets the view model's card reminder flag
 * to true.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

internal class ActivityPopupConfirmHandler(
    private val viewModel: PickupBaseOrderViewModel
) : (OrderReviewResponse) -> Unit {

    override fun invoke(it: OrderReviewResponse) {
        viewModel.peekCardReminderFlag().value = true
    }
}
