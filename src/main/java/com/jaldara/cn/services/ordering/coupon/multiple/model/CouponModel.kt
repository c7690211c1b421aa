/*
 * Holds one coupon as Gson fills it from snake_case JSON keys, such as end_time into endTime;
 * every field is nullable, so a missing key leaves null.
 */
package com.jaldara.cn.services.ordering.coupon.multiple.model

import com.google.gson.annotations.SerializedName

data class CouponModel(
    @SerializedName("benefit_id") val benefitId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("poskey") val poskey: String?,
    @SerializedName("coupon_code") val couponCode: String?,
    @SerializedName("coupon_source") val couponSource: String?,
    @SerializedName("end_time") val endTime: String?,
    @SerializedName("available_qty") val availableQty: Int?,
    @SerializedName("total_available_qty") val totalAvailableQty: Int?
)
