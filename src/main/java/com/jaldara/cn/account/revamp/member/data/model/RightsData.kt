/*
 * Gson-mapped rights entry with an ordering sequence, display texts, a picture and an optional
 * CouponData.
 */
package com.jaldara.cn.account.revamp.member.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * sequence has no default, so no no-argument constructor exists; Gson then skips the constructor,
 * and missing keys leave fields null instead of "".
 */
data class RightsData(
    @SerializedName("sequence") val sequence: Int?,
    @SerializedName("title") val title: String? = "",
    @SerializedName("subTitle") val subTitle: String? = "",
    @SerializedName("content") val content: String? = "",
    @SerializedName("linkText") val linkText: String? = "",
    @SerializedName("pic") val pic: String? = "",
    @SerializedName("coupon") val coupon: CouponData? = null
) : Serializable
