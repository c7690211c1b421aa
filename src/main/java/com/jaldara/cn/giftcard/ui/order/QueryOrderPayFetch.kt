/*
 * Posts the query-order-pay request through the fragment's gift card BFF service and returns the
 * raw Retrofit Response, so callers check the HTTP status and the wrapper themselves.
 */
package com.jaldara.cn.giftcard.ui.order

import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.giftcard.common.model.srkitoms.QueryOrderPayRequest
import com.jaldara.cn.giftcard.common.model.srkitoms.QueryOrderPayResponse
import retrofit2.Response

class QueryOrderPayFetch(
    private val fragment: OrderPurchaseBottomSheetDialogFragment,
    private val body: QueryOrderPayRequest
) {
    suspend operator fun invoke(): Response<BffResponseWrapper<QueryOrderPayResponse>> =
        fragment.giftCardUnifiedBffApiService.queryOrderPay(body)
}
