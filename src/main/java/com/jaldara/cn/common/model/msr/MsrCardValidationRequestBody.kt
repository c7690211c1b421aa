package com.jaldara.cn.common.model.msr

/**
 * Msr card validation data class
 */
data class MsrCardValidationRequestBody(val cardNumber: String, val pin: String)
