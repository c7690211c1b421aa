/*
 * Reads the pickup order review response from the cached confirm-order page, returning null when
 * the page is absent or the entry is not an OrderReviewResponse.
 */
package com.jaldara.cn.mop.confirm.activity

import app.cache.PageCache
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

internal object PickupOrderResponseProvider : () -> OrderReviewResponse? {
    override fun invoke(): OrderReviewResponse? {
        return PageCache.takePage("confirm_order_page")?.get(
            "pickup_order_review_response"
        ) as? OrderReviewResponse
    }
}
