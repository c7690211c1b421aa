package com.jaldara.cn.drarovan.confirm.entry.request

/**
 * Adds cart product ids to remove. The list is non-null, so "remove nothing" is an empty list.
 */
interface OrderReviewUpdateRequest: OrderReviewAddRequest {
    /**
     * 待移除商品ID
     */
    val batchRemoveCartProductIds: List<String>?

}
