package com.jaldara.cn.giftcard.ui.order

import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import retrofit2.Response

/**
 * Coroutine body that fetches the pay method codes for the user preference update.
 */
suspend fun SRKitPurchaseBottomSheetDialogFragment.updatePayMethodCoroutine():
        Response<BffResponseWrapper<List<String>>> {
    // Unwrapped, so success checks and reading the code list stay with the caller.
    return giftCardUnifiedBffApiService.getSvcDefaultPaymentMethods()
}
