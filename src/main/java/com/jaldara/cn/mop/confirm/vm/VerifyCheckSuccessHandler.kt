/*
 * After a successful verify check, applies the response's payment to the view model and then
 * relays it, always in that order.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.VerifyCheckResponse

class VerifyCheckSuccessHandler(
    private val model: PickupBaseOrderViewModel
) : (String, VerifyCheckResponse) -> Unit {

    override operator fun invoke(requestKey: String, data: VerifyCheckResponse) =
        onVerifyCheckSuccess(requestKey, data)

    private fun onVerifyCheckSuccess(requestKey: String, data: VerifyCheckResponse) {
        model.applySubmitResponse(data.payment)
        model.relayPayment()
    }
}
