/*
 * Body naming a device code, sent as device_code, plus optional device details.
 */
package com.jaldara.cn.common.model

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.baselib.network.data.DeviceEntity

data class DeviceTokenDeleteBody(
  @SerializedName("device_code")
  val deviceCode: String,
  val device: DeviceEntity?
)
