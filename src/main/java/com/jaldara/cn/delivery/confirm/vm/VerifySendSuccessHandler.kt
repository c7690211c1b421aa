/*
 * On a successful verification send, stores the returned verifyCodeId on the view model and then
 * sets lowRiskEvent to true.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.VerifySendResponse

internal class VerifySendSuccessHandler(private val viewModel: DeliveryBaseOrderViewModel) :
    Function2<String, VerifySendResponse, Unit> {
    override fun invoke(requestId: String, data: VerifySendResponse) {
        viewModel.verifyCodeId = data.verifyCodeId
        viewModel.lowRiskEvent.value = true
    }
}
