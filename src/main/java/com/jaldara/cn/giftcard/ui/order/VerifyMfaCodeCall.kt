/*
 * A suspend function object that sends the given verify code request through the fragment's
 * sRKitBffApiService and returns its create-order response as is.
 */
package com.jaldara.cn.giftcard.ui.order

import com.jaldara.cn.giftcard.common.model.srkitoms.VerifyCodeRequest
import com.jaldara.cn.services.payment.model.SvcCreateOrderResponse

class VerifyMfaCodeCall(
    private val fragment: OrderPurchaseBottomSheetDialogFragment,
    private val verifyCodeRequest: VerifyCodeRequest
) : (suspend () -> SvcCreateOrderResponse) {
    override suspend fun invoke(): SvcCreateOrderResponse {
        return fragment.sRKitBffApiService.svcVerifyCode(verifyCodeRequest)
    }
}
