/*
 * Callback for a successful code-send that stores the returned code id and signals the view.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.VerifySendResponse

class VerifySendSuccessHandler(
    private val model: PickupBaseOrderViewModel
) : (String, VerifySendResponse) -> Unit {
    override fun invoke(tag: String, resp: VerifySendResponse) {
        model.run {
            // verifyCheckCoroutine sends this as verifyCodeId, so each new send replaces the id
            // being checked.
            lastOrderId = resp.verifyCodeId
            passwordResetEvent.postValue(Unit)
        }
    }
}
