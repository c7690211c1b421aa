/*
 * Gson-mapped record for one coupon offering, each property read from the JSON key in its
 * annotation.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so Kotlin callers must pass every argument. state is the only var, so
 * it alone can change after parsing. channel may be null both as a list and per entry.
 */
data class ECommerceCouponProductOffering (
    @SerializedName("couponAmount")
    val couponAmount: Int?,

    @SerializedName("couponName")
    val couponName: String?,

    @SerializedName("couponExpireDate")
    val couponExpireDate: String?,

    @SerializedName("couponStock")
    val couponStock: String?,

    @SerializedName("couponSubTitle")
    val couponSubTitle: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("isAutoSend")
    val isAutoSend: Boolean?,

    @SerializedName("id")
    val id: String?,

    @SerializedName("state")
    var state: String?,

    @SerializedName("couponId")
    val couponId: String?,

    @SerializedName("isSpecify")
    val isSpecify: Boolean?,

    @SerializedName("couponImg")
    val couponImg: String?,

    @SerializedName("channel")
    val channel: List<String?>?
)
