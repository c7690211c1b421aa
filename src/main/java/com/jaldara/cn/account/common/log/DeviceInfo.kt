/*
 * Holds the device fields of a log record, which Gson maps to snake_case JSON keys through
 * SerializedName. Equality is hand-written as value equality over all five fields.
 */
package com.jaldara.cn.account.common.log

import com.google.gson.annotations.SerializedName

class DeviceInfo(
        @SerializedName("app_version") val appVersion: String,
        @SerializedName("battery")     val battery: String,
        @SerializedName("device_id")   val deviceId: String,
        @SerializedName("os_version")  val osVersion: String,
        @SerializedName("platform")    val platform: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeviceInfo) return false

    if (appVersion != other.appVersion) return false
    if (battery != other.battery) return false
    if (deviceId != other.deviceId) return false
    if (osVersion != other.osVersion) return false
    if (platform != other.platform) return false

    return true
  }

  override fun hashCode(): Int {
    // Folds the five field hashes in declaration order with multiplier 31, so objects that are
    // equal under equals get equal hashes. For example, changing only battery shifts the result by
    // its hash difference times 31³, with Int overflow wrapping.
    var result = appVersion.hashCode()
    result = 31 * result + battery.hashCode()
    result = 31 * result + deviceId.hashCode()
    result = 31 * result + osVersion.hashCode()
    result = 31 * result + platform.hashCode()
    return result
  }

  override fun toString(): String {
    return "DeviceInfo(appVersion=$appVersion, battery=$battery, deviceId=$deviceId, osVersion=$osVersion, platform=$platform)"
  }

}
