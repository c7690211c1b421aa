package com.jaldara.cn.common.model

/* Verify Email PIN Code */
data class VerifyEmailPinRequestData(
        val pinCode: String
)
