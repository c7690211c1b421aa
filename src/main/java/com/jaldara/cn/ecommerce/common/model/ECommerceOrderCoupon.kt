/*
 * Gson-mapped order coupon group: a title and its list of Coupon offerings.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceOrderCoupon(
        @SerializedName("title") val title: String?,
        @SerializedName("offerings") val offerings: List<Coupon>?
)
