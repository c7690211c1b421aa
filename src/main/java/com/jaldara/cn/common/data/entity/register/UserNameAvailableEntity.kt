/*
 * Request body pairing a user name with a token, serialized by Gson under userName and token.
 */
package com.jaldara.cn.common.data.entity.register

import com.google.gson.annotations.SerializedName

data class UserNameAvailableEntity(
    @SerializedName("userName")
    private val userName: String,
    @SerializedName("token")
    private val userNameToken: String
)
