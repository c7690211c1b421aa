/*
 * Carries a token and a new password as one immutable request value.
 */
package com.jaldara.cn.account.common.model

data class ResetPasswordByPhoneTokenRequestData(
    val token: String,
    val newPassword: String
)
