/*
 * Requests a verification send for the order in the view model's submitResponse, read at call
 * time, through the order use case.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.confirm.entry.request.VerifySendRequestBody
import com.jaldara.cn.drarovan.confirm.entry.response.VerifySendResponse

internal class VerifySendCall(private val viewModel: DeliveryBaseOrderViewModel) {
    suspend operator fun invoke(): ResponseCommonData<VerifySendResponse> {
        val response = viewModel.submitResponse
        // With no submitResponse the request carries an empty order id.
        return viewModel.getOrderUseCase().verifySend(VerifySendRequestBody(response?.orderId.orEmpty()))
    }
}
