/*
 * Request body with an authorization, a client id serialized as client_id, and optional device
 * data.
 */
package com.jaldara.cn.common.model

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.baselib.network.data.DeviceEntity

data class DeviceAuthenticationBody(
  val authorization: String,
  @SerializedName("client_id")
  val clientId: String,
  val device: DeviceEntity?
)
