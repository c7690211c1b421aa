/*
 * Gson model of a profile whose fields are all nullable, so keys missing from the JSON are left
 * null.
 */
package com.jaldara.cn.common.data.entity.register

import com.google.gson.annotations.SerializedName

data class SsoUserProfileEntity(
    @SerializedName("avatarUrl")
    val avatarUrl: String?,
    @SerializedName("bindToken")
    val bindToken: String?,
    @SerializedName("birthday")
    val birthday: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("name")
    val nick: String?
)
