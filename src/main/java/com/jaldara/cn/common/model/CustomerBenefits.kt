package com.jaldara.cn.common.model

import com.google.gson.annotations.SerializedName

/**
 * The state of each tier benefit of the customer; each value is the ordinal of a RightState.
 */
data class CustomerBenefits(
    @SerializedName("welcomeToGreenCoupon") var welcomeToGreenCoupon: Double? = null,
    @SerializedName("welcomeToGoldCoupon") var welcomeToGoldCoupon: Double? = null,
    @SerializedName("birthdayCoupon") var birthdayCoupon: Double? = null,
    @SerializedName("tastOfGoldCoupon") var tastOfGoldCoupon: Double? = null,
    @SerializedName("greenCoupon") var greenCoupon: Double? = null,
    @SerializedName("anniversaryCoupon") var anniversaryCoupon: Double? = null,
    @SerializedName("starConvertCoupon") var starConvertCoupon: Double? = null
)
