/*
 * Device description that Gson serializes, with each property mapped by @SerializedName to a
 * snake_case JSON key.
 */
package com.jaldara.cn.baselib.network.data

import com.google.gson.annotations.SerializedName

/**
 * userAgent, latitude, longitude and deviceFpCode are vars that default to null, so they can be
 * set after construction, and deviceFpCode is written under device_external_code. osName defaults
 * to Android.
 */
data class DeviceEntity(
    @SerializedName("user_agent") var userAgent: String? = null,
    @SerializedName("manufacturer") val manufacturer: String?,
    @SerializedName("model") val model: String?,
    @SerializedName("os_name") val osName: String = "Android",
    @SerializedName("os_version") val osVersion: String?,
    @SerializedName("language") val language: String?,
    @SerializedName("latitude") var latitude: String? = null,
    @SerializedName("longitude") var longitude: String? = null,
    @SerializedName("timezone") val timezone: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("device_external_code") var deviceFpCode: String? = null,
    @SerializedName("app_version") val appVersion: String?
)
