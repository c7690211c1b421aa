/*
 * Request body for verifying a mobile PIN, with every field defaulting to empty.
 */
package com.jaldara.cn.common.model

data class VerifyMobilePinRequestData(
    val phoneNumber: String = "",
    val cellPhoneValidFlag: String = "",
    val user: String = "",
    val token: String = "",
    val pin: String = ""
)
