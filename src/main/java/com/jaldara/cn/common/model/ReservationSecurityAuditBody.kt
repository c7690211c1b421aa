package com.jaldara.cn.common.model

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.baselib.network.data.DeviceEntity

/**
 * Groups promotion info, device and user name under JSON keys "promotionInfo", "device" and
 * "userName"; the key stays "userName" even if the Kotlin property is renamed.
 */
data class ReservationSecurityAuditBody(
        @SerializedName("promotionInfo")
        val promotionInfo: PromotionInfo,
        @SerializedName("device")
        val device: DeviceEntity,
        @SerializedName("userName")
        val username: String)
