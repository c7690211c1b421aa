/*
 * Gson model of coupon availability, with an optional error message and an availability flag
 * defaulting to false.
 */
package com.jaldara.cn.account.common.model

import com.google.gson.annotations.SerializedName

data class CouponAvailableBean(
        @SerializedName("error_message")
        val errorMassage: ErrorMassage?,
        @SerializedName("is_available")
        val isAvailable: Boolean? = false
)
