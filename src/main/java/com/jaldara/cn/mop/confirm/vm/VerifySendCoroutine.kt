/*
 * Asks the order use case to send a verification code for the submitted order. Its response type
 * is the one the send success and error handlers accept.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.confirm.entry.request.VerifySendRequestBody
import com.jaldara.cn.drarovan.confirm.entry.response.VerifySendResponse

internal suspend fun PickupBaseOrderViewModel.verifySendCoroutine(): ResponseCommonData<VerifySendResponse> {
    // With no submit response yet, the call still goes out with an empty order id.
    val orderId = submitResponse?.orderId ?: ""
    return orderUseCase.verifySend(
            VerifySendRequestBody(
                    orderId = orderId
            )
    )
}
