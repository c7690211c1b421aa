/*
 * Registration result, where success defaults to false but redirectUrl and token must be given.
 */
package com.jaldara.cn.common.model

data class RegisterResponse(
        val success: Boolean? = false,
        val redirectUrl: String?,
        val token: String?
)
