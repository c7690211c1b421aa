/*
 * Holds optional, mutable coupon and imageText layouts, both null by default.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommerceLayoutModel(
  var coupon: ECommerceCouponLayoutModel? = null,
  var imageText: ECommerceImageTextLayoutModel? = null
)
