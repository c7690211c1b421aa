/*
 * Registration profile serialized by Gson; most fields default to empty strings or null, so only
 * firstName, phoneNumber and authCode must be given.
 */
package com.jaldara.cn.common.entity

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.baselib.network.data.DeviceEntity

data class RegisterProfileEntity(
    @SerializedName("sourceCode")
    val sourceCode: String = "",
    @SerializedName("userName")
    val userName: String = "",
    @SerializedName("password")
    val password: String = "",
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String = "",
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("birthday")
    val birthday: String? = null,
    @SerializedName("language")
    val language: String = "",
    @SerializedName("cellPhone")
    val phoneNumber: String?,
    @SerializedName("optOut")
    val optOut: String = "",
    @SerializedName("token")
    val userNameToken: String = "",
    @SerializedName("authCode")
    val authCode: String?,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("authSite")
    val authSite: String? = "",
    var device: DeviceEntity? = null
)
