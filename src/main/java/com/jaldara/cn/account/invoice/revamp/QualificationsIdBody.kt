/*
 * Request body pairing a promotion id with a device entity, with each field given its JSON key
 * explicitly.
 */
package com.jaldara.cn.account.invoice.revamp

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.baselib.network.data.DeviceEntity

data class QualificationsIdBody(

    @SerializedName("promotionId")
    val promotionId: String,

    @SerializedName("device")
    val device: DeviceEntity
)
