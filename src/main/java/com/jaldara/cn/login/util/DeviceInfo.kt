/*
 * Gson maps these five device strings to snake_case JSON keys like app_version, nested under
 * LogBaseInfo's device_info.
 */
package com.jaldara.cn.login.util

import com.google.gson.annotations.SerializedName

data class DeviceInfo(
    @SerializedName("app_version")
    val appVersion: String,
    @SerializedName("battery")
    val battery: String,
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("os_version")
    val osVersion: String,
    @SerializedName("platform")
    val platform: String
)
