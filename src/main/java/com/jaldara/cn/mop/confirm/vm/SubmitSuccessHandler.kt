/*
 * On a successful order submission, passes the submit response to the view model's
 * relaySubmitSuccess, which produces the whole effect of this handler.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderSubmitResponse

class SubmitSuccessHandler(
    private val model: PickupBaseOrderViewModel
) : (String, OrderSubmitResponse) -> Unit {

    override operator fun invoke(requestKey: String, submitResponse: OrderSubmitResponse) =
        onSubmitSuccess(requestKey, submitResponse)

    private fun onSubmitSuccess(requestKey: String, submitResponse: OrderSubmitResponse) {
        model.relaySubmitSuccess(submitResponse)
    }
}
