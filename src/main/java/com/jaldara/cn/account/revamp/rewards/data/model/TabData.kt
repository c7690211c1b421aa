/*
 * Gson model for one tab: a display name and three channel identifiers, all nullable and
 * defaulting to an empty string.
 */
package com.jaldara.cn.account.revamp.rewards.data.model

import com.google.gson.annotations.SerializedName

data class TabData(
    @SerializedName("couponBenefitChannel")
    val couponBenefitChannel: String? = "",
    @SerializedName("couponUppChannel")
    val couponUppChannel: String? = "",
    @SerializedName("couponChannelName")
    val couponChannelName: String? = "",
    @SerializedName("couponVoucherChannel")
    val couponVoucherChannel: String? = ""
)
