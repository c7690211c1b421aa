/*
 * Runs the MFA code verification and routes the outcome: a 200 resultCode marks the low-risk skip,
 * dismisses, then hands the response to create-order handling, while other results reach onError.
 */
package com.jaldara.cn.giftcard.ui.order

import app.mvvm.extension.resourceOf
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.model.srkitoms.VerifyCodeRequest

class VerifyMfaCodeJob(
    private val onError: (String) -> (Unit),
    private val fragment: OrderPurchaseBottomSheetDialogFragment,
    private val verifyCodeRequest: VerifyCodeRequest,
    private val dismiss: () -> (Unit)
) {
    suspend fun run() {
        val res = resourceOf(block = VerifyMfaCodeCall(fragment, verifyCodeRequest))
        if (res.status == State.SUCCESS) {
            // A successful request with another resultCode reports the server msg, or an empty
            // string if it is null.
            if (res.data?.resultCode == 200) {
                res.data?.let {
                    fragment.isMfaLowRiskSkipped = true
                    dismiss()
                    fragment.handleCreateOrderResponse(it)
                }
            } else onError(res.data?.msg ?: "")
        } else {
            onError(fragment.requireContext().resources.getString(R.string.err_server_problem))
        }
    }
}
