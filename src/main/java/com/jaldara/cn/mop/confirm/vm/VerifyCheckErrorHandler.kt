/*
 * Adapts the verify-check error callback to a string consumer: only the throwable's message
 * reaches onError, and the key, code and response are not read.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.VerifyCheckResponse

class VerifyCheckErrorHandler(
    private val onError: (String) -> Unit
) : (Throwable, String, Int, VerifyCheckResponse?) -> Unit {

    override operator fun invoke(
        error: Throwable,
        requestKey: String,
        code: Int,
        response: VerifyCheckResponse?
    ) = onVerifyCheckError(error, requestKey, code, response)

    private fun onVerifyCheckError(
        error: Throwable,
        requestKey: String,
        code: Int,
        response: VerifyCheckResponse?
    ) {
        // A throwable with a null message produces no onError call, so the caller is not notified.
        error.message?.let { onError(it) }
    }
}
