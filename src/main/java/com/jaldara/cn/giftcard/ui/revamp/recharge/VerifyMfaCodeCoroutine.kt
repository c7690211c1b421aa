/*
 * Sends an MFA verification code through the fragment's BFF service and reports the outcome. A
 * successful call with resultCode 200 marks the fragment as processing, dismisses the dialog and
 * shows the order result. Any other resultCode passes the response message, or an empty string, to
 * onError, and a failed call passes the server-problem string instead.
 */
package com.jaldara.cn.giftcard.ui.revamp.recharge

import app.mvvm.extension.resourceOf
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.model.srkitoms.VerifyCodeRequest

internal suspend fun verifyMfaCodeCoroutine(onError: Function1<String, Unit>, fragment: RevampRechargeGiftCardFragment, verifyCodeRequest: VerifyCodeRequest, dismissDialog: () -> Unit) {

    val result = resourceOf {
        fragment.sRKitBffApiService.svcVerifyCode(verifyCodeRequest)
    }
    if (result.status == State.SUCCESS) {
        if (result.data != null && result.data!!.resultCode == 200) {
            result.data?.let {
                fragment.isProcessing = true
                dismissDialog()
                fragment.showOrderResult(it)
            }
        } else {
            onError(result.data?.msg ?: "")
        }
    } else {
        onError(fragment.requireContext().resources.getString(R.string.err_server_problem))
    }

}
