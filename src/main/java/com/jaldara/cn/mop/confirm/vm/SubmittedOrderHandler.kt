/*
 * Passes the submitted order, which may be null, to the view model's onSubmitSuccess, ignoring the
 * String argument.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.mop.common.entry.PickupSubmittedOrder

internal class SubmittedOrderHandler(
    private val viewModel: PickupGroupConfirmOrderViewModel
) : (String, PickupSubmittedOrder?) -> Unit {
    override fun invoke(p1: String, order: PickupSubmittedOrder?) {
        viewModel.onSubmitSuccess(order)
    }
}
