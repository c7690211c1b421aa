package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.mop.common.entry.PickupSubmittedOrder

internal class SubmitErrorHandler(
    private val viewModel: PickupGroupConfirmOrderViewModel
) : (Throwable, String, Int, PickupSubmittedOrder?) -> Unit {
    override fun invoke(error: Throwable, message: String, code: Int, order: PickupSubmittedOrder?) {
        // The throwable is dropped. Message, code and any returned order go to the view model.
        viewModel.handleSubmitError(message, code, order)
    }
}
