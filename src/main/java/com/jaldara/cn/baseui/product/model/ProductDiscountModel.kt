/*
 * Groups the star, coupon and promotion discounts that may apply to a product.
 */
package com.jaldara.cn.baseui.product.model

data class ProductDiscountModel(
    val starDiscount: ProductStarDiscountModel? = null,
    val couponDiscounts: List<ProductCouponDiscountModel>? = null,
    val promotionDiscount: ProductPromotionDiscountModel? = null
) {
    /**
     * Also true when couponDiscounts is present but holds no entries.
     */
    fun empty(): Boolean {
        return starDiscount == null && (couponDiscounts === null || couponDiscounts.isEmpty()) && promotionDiscount == null
    }
}
