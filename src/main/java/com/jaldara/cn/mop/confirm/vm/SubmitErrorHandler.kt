/*
 * Handles a failed order submission on the confirm screens. The base handler forwards message and
 * code to the view model, then clears the submitting flag and the loading indicator. The nested
 * Group variant instead passes message, code and order to the group view model's onSubmitError.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderSubmitResponse
import com.jaldara.cn.mop.common.entry.PickupSubmittedOrder

class SubmitErrorHandler(
    private val model: PickupBaseOrderViewModel
) : (Throwable, String, Int, OrderSubmitResponse?) -> Unit {

    override operator fun invoke(
        error: Throwable,
        message: String,
        code: Int,
        response: OrderSubmitResponse?
    ) = onSubmitError(error, message, code, response)

    private fun onSubmitError(
        error: Throwable,
        message: String,
        code: Int,
        response: OrderSubmitResponse?
    ) {
        model.relaySubmitError(message, code)
        // Both flags are reset after relaying the error so the screen does not stay in a loading,
        // submitting state.
        model.setSubmitting(false)
        model.isLoading.value = false
    }

    /** The group confirm screen's submit error, as the same step of [PickupGroupConfirmOrderViewModel]. */
    internal class Group(
        private val viewModel: PickupGroupConfirmOrderViewModel
    ) : (Throwable, String, Int, PickupSubmittedOrder?) -> Unit {
        override fun invoke(error: Throwable, message: String, code: Int, order: PickupSubmittedOrder?) {
            viewModel.onSubmitError(message, code, order)
        }
    }
}
