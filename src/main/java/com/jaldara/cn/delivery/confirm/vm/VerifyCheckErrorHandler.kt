package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.VerifyCheckResponse

// Verify check error handler helper
internal class VerifyCheckErrorHandler(
    private val onError: (String) -> Unit
) : Function4<Throwable, String, Int, VerifyCheckResponse, Unit> {
    override fun invoke(error: Throwable, traceId: String, status: Int, response: VerifyCheckResponse) {
        handleVerifyCheckError(error, traceId, status, response)
    }
    
    /**
     * onError gets only the message text, and is not called when the message is null.
     */
    private fun handleVerifyCheckError(error: Throwable, traceId: String, status: Int, response: VerifyCheckResponse) {
        // Pass the error message, if any, to the callback
        error.message?.let { onError(it) }
    }
}
