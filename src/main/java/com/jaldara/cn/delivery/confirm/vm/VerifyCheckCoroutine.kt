/*
 * Passes a verify-check request body to the view model's order use case and returns its response
 * unchanged; it is private, so only this file can call it.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.confirm.entry.request.VerifyCheckRequestBody
import com.jaldara.cn.drarovan.confirm.entry.response.VerifyCheckResponse

private suspend fun DeliveryBaseOrderViewModel.verifyCheckCoroutine(verifyCheckRequestBody: VerifyCheckRequestBody): ResponseCommonData<VerifyCheckResponse> {
    return getOrderUseCase().verifyCheck(verifyCheckRequestBody)
}
