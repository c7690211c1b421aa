/*
 * Response to risk PIN verification, carrying a token that may be null.
 */
package com.jaldara.cn.common.model

data class VerifyRiskPinResponse(
    val token: String?
)
