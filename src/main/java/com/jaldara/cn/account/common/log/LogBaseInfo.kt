/*
 * Top-level log payload that joins DeviceInfo and UserInfo under the device_info and user_info
 * keys. Equals and hashCode delegate to those nested classes, so two payloads match only when each
 * nested comparison, down to Location's coordinate, succeeds.
 */
package com.jaldara.cn.account.common.log

import com.google.gson.annotations.SerializedName

class LogBaseInfo(
        @SerializedName("device_info")    val deviceInfo: DeviceInfo,
        @SerializedName("user_info")      val userInfo: UserInfo
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LogBaseInfo) return false

    if (deviceInfo != other.deviceInfo) return false
    if (userInfo != other.userInfo) return false

    return true
  }

  override fun hashCode(): Int {
    var result = deviceInfo.hashCode()
    result = 31 * result + userInfo.hashCode()
    return result
  }

  override fun toString(): String {
    return "LogBaseInfo(deviceInfo=$deviceInfo, userInfo=$userInfo)"
  }
}
