/*
 * Request carrying the phone number to bind and the pin sent with it.
 */
package com.jaldara.cn.account.common.model

data class BindPhoneRequest(
    val cellPhone: String,
    val pin: String
)
