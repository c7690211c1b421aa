/*
 * Gson-mapped request carrying a store id, chosen coupons and a generic product list; all
 * nullable.
 */
package com.jaldara.cn.services.ordering.coupon.multiple.model

import com.google.gson.annotations.SerializedName

data class CartCalculateRequest<T>(
    @SerializedName("store_id") val storeId: String?,
    @SerializedName("coupons") val coupons: List<CouponModel>?,
    @SerializedName("products") val products: List<T>?
)
