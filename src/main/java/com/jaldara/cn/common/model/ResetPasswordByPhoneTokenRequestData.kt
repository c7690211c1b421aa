/*
 * Holds a token and the new password to set with that token.
 */
package com.jaldara.cn.common.model

data class ResetPasswordByPhoneTokenRequestData(
        val token: String,
        val newPassword: String
)
