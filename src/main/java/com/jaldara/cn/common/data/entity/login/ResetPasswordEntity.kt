/*
 * Body for a password reset, carrying a token and the new password. It is a plain class, so it has
 * no generated equals or copy.
 */
package com.jaldara.cn.common.data.entity.login

import com.google.gson.annotations.SerializedName

class ResetPasswordEntity(
        @SerializedName("token") val token: String,
        @SerializedName("newPassword") val newPassword: String
)
