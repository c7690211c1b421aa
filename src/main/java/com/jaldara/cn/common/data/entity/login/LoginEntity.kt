/*
 * Login request body in which each field is nullable and defaults to null, so one class can carry
 * password, SMS or auth-site credentials. phoneNumber and smsCode go out as "cellPhone" and "pin".
 */
package com.jaldara.cn.common.data.entity.login

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.baselib.network.data.DeviceEntity

data class LoginEntity(

    @SerializedName("userName")
    var userName: String? = null,
    @SerializedName("password")
    var password: String? = null,
    @SerializedName("cellPhone")
    var phoneNumber: String? = null,
    @SerializedName("pin")
    var smsCode: String? = null,
    @SerializedName("sessionID")
    var sessionId: String? = null,
    @SerializedName("authCode")
    var authCode: String? = null,
    @SerializedName("authSite")
    var authSite: String? = null,

    var device: DeviceEntity? = null
)
