/*
 * Request body that sends a new phone number with its SMS pin and device; Gson renames phoneNumber
 * to cellPhone and smsCode to pin.
 */
package com.jaldara.cn.account.common.model

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.baselib.network.data.DeviceEntity

data class UpdateMobileRequest(
    @SerializedName("sourceCode")
    val sourceCode: String = "APP",
    @SerializedName("cellPhone")
    val phoneNumber: String,
    @SerializedName("pin")
    val smsCode: String,
    @SerializedName("device")
    val device: DeviceEntity
)
