/*
 * Requests a verification code for the fragment's current purchaseOrderId, sending an empty id
 * when none is set, and returns the raw Retrofit Response undecoded.
 */
package com.jaldara.cn.giftcard.ui.order

import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.giftcard.common.model.GetVerifyCodeResponse
import com.jaldara.cn.giftcard.common.model.srkitoms.GetVerifyCodeRequest
import retrofit2.Response

class VerifyCodeFetch(
    private val fragment: OrderPurchaseBottomSheetDialogFragment
) {
    suspend operator fun invoke(): Response<BffResponseWrapper<GetVerifyCodeResponse>> =
        fragment.giftCardUnifiedBffApiService.getVerifyCode(GetVerifyCodeRequest(orderId = fragment.purchaseOrderId.orEmpty()))
}
