/*
 * A suspend function object that, when invoked, asks the fragment's giftCardUnifiedBffApiService
 * for default payment methods and returns the raw Retrofit response.
 */
package com.jaldara.cn.giftcard.ui.order

import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import retrofit2.Response

class FetchPreferredPayMethodCall(private val fragment: OrderPurchaseBottomSheetDialogFragment) : (suspend () -> Response<BffResponseWrapper<List<String>>>) {
    override suspend fun invoke(): Response<BffResponseWrapper<List<String>>> {
        return fragment.giftCardUnifiedBffApiService.getSvcDefaultPaymentMethods()
    }
}
