package com.jaldara.cn.drarovan.confirm.entry.request

/**
 * Adds cart product ids to remove. A null list (the body's default) removes nothing.
 */
interface OrderReviewUpdateRequest: OrderReviewAddRequest {
    /**
     * 待移除商品ID
     */
    val batchRemoveCartProductIds: List<String>?

}
