/*
 * Sends the user's entered verification code for the submitted order to the order use case and
 * returns its response unchanged. The code id paired with it is whatever the last successful send
 * stored in lastOrderId.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.confirm.entry.request.VerifyCheckRequestBody
import com.jaldara.cn.drarovan.confirm.entry.response.VerifyCheckResponse

internal suspend fun PickupBaseOrderViewModel.verifyCheckCoroutine(code: String): ResponseCommonData<VerifyCheckResponse> {
    val orderId = submitResponse?.orderId ?: ""
    return orderUseCase.verifyCheck(
            VerifyCheckRequestBody(
                    orderId = orderId,
                    verifyCodeId = lastOrderId ?: "",
                    verifyCode = code
            )
    )
}
