/*
 * Wraps a single body string as the whole request value.
 */
package com.jaldara.cn.account.common.model

data class ResetPasswordRequest(
    val body: String
)
