/*
 * Sends the given request body to the fragment's svcOrderPay endpoint and returns that suspending
 * call's result.
 */
package com.jaldara.cn.giftcard.ui.order

import okhttp3.RequestBody

class CreateOrderFetch(
    private val fragment: OrderPurchaseBottomSheetDialogFragment,
    private val body: RequestBody
) {
    suspend operator fun invoke() = fragment.sRKitBffApiService.svcOrderPay(body)
}
