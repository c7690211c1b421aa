/*
 * Suspends on the sheet's API service to request a verification code for its current order,
 * sending an empty id when mOrderId is null.
 */
package com.jaldara.cn.giftcard.ui.order

import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.giftcard.common.model.GetVerifyCodeResponse
import com.jaldara.cn.giftcard.common.model.srkitoms.GetVerifyCodeRequest
import retrofit2.Response

suspend fun SRKitPurchaseBottomSheetDialogFragment.sendVerifyCodeCoroutine(): Response<BffResponseWrapper<GetVerifyCodeResponse>> {
    return giftCardUnifiedBffApiService.getVerifyCode(
        GetVerifyCodeRequest(
            mOrderId.orEmpty()
        )
    )
}
