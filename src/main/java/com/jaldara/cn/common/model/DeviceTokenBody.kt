/*
 * Token request body sent with snake_case keys via SerializedName; grant_type defaults to
 * device_code when callers omit it.
 */
package com.jaldara.cn.common.model

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.baselib.network.data.DeviceEntity

data class DeviceTokenBody(
  @SerializedName("client_id")
  val clientId: String,
  @SerializedName("device_code")
  val deviceCode: String,
  val device: DeviceEntity?,
  @SerializedName("grant_type")
  val grantType: String = "device_code"
)
