/*
 * Adds a non-null list of cart product IDs to the base review request.
 */
package com.jaldara.cn.drarovan.confirm.entry.request

interface OrderClearGroupInfoRequest : OrderReviewBaseRequest {
  val cartProductIds: List<String>
}
