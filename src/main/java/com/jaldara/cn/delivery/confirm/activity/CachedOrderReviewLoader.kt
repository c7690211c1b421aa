/*
 * Fetches the cached confirm-order page and returns its order review response, or null if no page
 * exists or the entry has another type.
 */
package com.jaldara.cn.delivery.confirm.activity

import app.cache.PageCache
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

object CachedOrderReviewLoader : () -> OrderReviewResponse? {
    override fun invoke(): OrderReviewResponse? {
        val pageData = PageCache.takePage("confirm_order_page")
        return pageData?.get("extra_review_order_response") as? OrderReviewResponse
    }
}
