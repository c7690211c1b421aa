/*
 * Holds one coupon sub-tab's channel key and display name read by Gson, plus mutable state that
 * starts unchecked, with zero expired and nothing expiring.
 */
package com.jaldara.cn.account.revamp.rewards.data.model

import com.google.gson.annotations.SerializedName

data class SubTabData(
    @SerializedName("couponChannelField")
    val couponChannelField: String? = "",
    @SerializedName("couponChannelName")
    val couponChannelName: String? = "",
    /** 选中状态，提供默认值false */
    var isChecked: Boolean = false,
    /** 过期数量 */
    var expiredCount: Int = 0,
    /** 是否即将过期 */
    var hasExpiringSoon: Boolean = false
)
