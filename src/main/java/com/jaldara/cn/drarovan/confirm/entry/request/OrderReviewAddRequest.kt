package com.jaldara.cn.drarovan.confirm.entry.request

import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct

/**
 * Extends the base review request with main products and cart products. Either list may be null (the request bodies default them to null).
 */
interface OrderReviewAddRequest : OrderReviewBaseRequest {
  val mainProducts: List<MainProduct>?
  val products: List<CartAddProduct>?
}
