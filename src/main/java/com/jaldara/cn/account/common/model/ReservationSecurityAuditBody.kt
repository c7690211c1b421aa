/*
 * Groups promotion info, device data and a user name into one request body with fixed Gson keys.
 */
package com.jaldara.cn.account.common.model

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.baselib.network.data.DeviceEntity
import com.jaldara.cn.common.model.PromotionInfo

data class ReservationSecurityAuditBody(

    @SerializedName("promotionInfo")
    val promotionInfo: PromotionInfo,

    @SerializedName("device")
    val device: DeviceEntity,

    @SerializedName("userName")
    val username: String
)
