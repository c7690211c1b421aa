/*
 * Gson model for a generated user name and the token returned with it.
 */
package com.jaldara.cn.common.data.entity.register

import com.google.gson.annotations.SerializedName

data class GenerateUserNameEntity(
    @SerializedName("userName")
    val userName: String,
    @SerializedName("userNameToken")
    val token: String
)
