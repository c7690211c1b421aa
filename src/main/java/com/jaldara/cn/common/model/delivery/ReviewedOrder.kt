/*
 * Holds a reviewed order read from snake_case JSON and derives display amounts and coupon counts
 * from it. The promotion getters read the mutable promotion on every access, so reassigning it
 * changes their results. Each falls back to the plain order fields or to zero when the promotion
 * or its parts are null.
 */
package com.jaldara.cn.common.model.delivery

import com.google.gson.annotations.SerializedName

data class ReviewedOrder(
    @SerializedName("can_submit") val canSubmit: Int,
    @SerializedName("delivery_price") val deliveryPrice: Int,
    @SerializedName("delivery_time") val deliveryTime: String,
    @SerializedName("package_price") val packagePrice: Int,
    @SerializedName("product_price") val productPrice: Int,
    val products: List<ProductInCart>,
    @SerializedName("store_id") val storeId: String,
    @SerializedName("total_price") val totalPrice: Int,
    @SerializedName("stars_earned") val starsEarned: Int?,
    @SerializedName("err_description") val errDescription: String?,
    var promotion: CartPromotion?,
    val coupons: List<Coupon>
) {

    /**
     * Rebuilt on each read; it is empty when promotion or its matched list is null.
     */
    val promotionIds: List<String>
        get() {
            return mutableListOf<String>().apply {
                promotion?.matched?.forEach {
                    add(it.id)
                }
            }
        }
    val promotionActivityIds: List<String>
        get() {
            return mutableListOf<String>().apply {
                promotion?.matched?.forEach {
                    add(it.activity_id)
                }
            }
        }

    /**
     * Keeps only chosen coupons, in list order, and is empty when none is chosen.
     */
    val couponsIds: List<String>
        get() {
            val listOfCouponId = mutableListOf<String>()
            coupons.forEach {
                if(it.isChosen()) listOfCouponId.add(it.id)
            }
            return listOfCouponId
        }

    val subtotalDiscount: Int
        get() {
            return promotion?.subtotalMatched?.discount_2 ?: 0
        }

    /**
     * With a previewed total of 900 and totalPrice 1000, this gives 900; totalPrice is used only
     * when the previewed total is null.
     */
    val total: Int
        get() {
            return promotion?.previewOrder?.total ?: totalPrice
        }

    // Falls back to the difference between the original and the previewed delivery fee
    val deliveryDiscount: Int
        get() {
            // With no delivery match, deliveryPrice 500 and a previewed delivery_fee of 300 give
            // 200; a fee above deliveryPrice gives a negative value.
            return promotion?.deliveryMatched?.discount_2
                ?: promotion?.previewOrder?.delivery_fee?.let { deliveryPrice.minus(it) }
                ?: 0
        }

    val packageDiscount: Int
        get() {
            return promotion?.packageMatched?.discount_2 ?: 0
        }

    fun hasAvailableCoupon(): Boolean {
        return coupons.any { it.isAvailable() }
    }

    fun firstAvailableCoupon(): Coupon? {
        return coupons.firstOrNull { it.isAvailable() }
    }

    fun couponDiscount(): Int {
        return promotion?.previewOrder?.coupon_discount ?: 0
    }

    /**
     * Duplicate ids in selectedCoupons add nothing, but each repeated matching entry in coupons
     * counts again.
     */
    fun couponAppliedSize(selectedCoupons: List<Coupon>): Int {
        var appliedCoupons = 0
        coupons.forEach { item1 ->
            if(selectedCoupons.any { item2 -> item1.id == item2.id }) appliedCoupons++
        }
        return appliedCoupons
    }

    fun couponSize(): Int {
        return coupons.size
    }

    fun couponAvailableSize(): Int {
        return coupons.filter { it.isAvailable() }.size
    }
}
