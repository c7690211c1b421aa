/*
 * Holds one coupon record read through Gson; each SerializedName key matches its property, and
 * every field is nullable with a null default, so absent keys stay null. The two price helpers
 * turn the integer amounts into formatted decimal strings.
 */
package com.jaldara.cn.ecommerce.common.model

import app.ecommerce.util.formatDecimal
import com.google.gson.annotations.SerializedName

data class Coupon (
    @SerializedName("serialNo")
    val serialNo: String? = null,
    @SerializedName("couponName")
    val couponName: String? = null,
    @SerializedName("couponSubTitle")
    val couponSubTitle: String? = null,
    @SerializedName("couponCode")
    val couponCode: String? = null,
    @SerializedName("benefitId")
    val benefitId: String? = null,
    @SerializedName("uniqueId")
    val uniqueId: String? = null,
    @SerializedName("posPluid")
    val posPluid: String? = null,
    @SerializedName("endTime")
    val endTime: String? = null,
    @SerializedName("discountAmount")
    val discountAmount: Int? = null,
    @SerializedName("fullReductionAmount")
    val fullReductionAmount: Int? = null,
    @SerializedName("couponSource")
    val couponSource: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("remainedQty")
    val remainedQty: String? = null,
    @SerializedName("totalUsedQty")
    val totalUsedQty: String? = null,
    @SerializedName("totalAvailableQty")
    val totalAvailableQty: String? = null,
    @SerializedName("threshold")
    val threshold: String? = null,
    @SerializedName("couponImg")
    val couponImg: String? = null,
    val check: Boolean? = null
) {
    /**
     * Treats a null discountAmount as 0 and divides by 100 as a float before formatting, so 1250
     * becomes 12.5 before formatDecimal runs.
     */
    fun getPriceWithDot(): String {
        return ((discountAmount ?: 0) / 100f).formatDecimal()
    }

    /**
     * Does the same for fullReductionAmount: null gives formatted 0, and 300 gives 3.0 before
     * formatting.
     */
    fun getReducePriceWithDot(): String {
        return ((fullReductionAmount ?: 0) / 100f).formatDecimal()
    }
}
