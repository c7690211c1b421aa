/*
 * Error callback for the verification send that posts the exception to the view model's error live
 * data; the request id, attempt and response are ignored.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.VerifySendResponse

internal class VerifySendErrorHandler(private val viewModel: DeliveryBaseOrderViewModel) :
    Function4<Throwable, String, Int, VerifySendResponse?, Unit> {
    override fun invoke(
        exception: Throwable,
        requestId: String,
        attempt: Int,
        response: VerifySendResponse?
    ) {
        viewModel.errorLive().value = exception
    }
}
