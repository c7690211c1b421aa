/*
 * Callback for a failed code-send request that forwards the error to the view model's errorEvent.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.VerifySendResponse

class VerifySendErrorHandler(
    private val model: PickupBaseOrderViewModel
) : (Throwable, String, Int, VerifySendResponse?) -> Unit {
    override fun invoke(err: Throwable, tag: String, code: Int, resp: VerifySendResponse?) {
        // Errors whose message is null are dropped; the tag, code and response are never used.
        err.message?.let {
            model.errorEvent.postValue(err)
        }
    }
}
