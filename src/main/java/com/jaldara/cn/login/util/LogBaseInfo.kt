/*
 * Gson root object with device details under device_info and user id plus location under
 * user_info.
 */
package com.jaldara.cn.login.util

import com.google.gson.annotations.SerializedName

data class LogBaseInfo(
    @SerializedName("device_info")
    val deviceInfo: DeviceInfo,
    @SerializedName("user_info")
    val userInfo: UserInfo
)
