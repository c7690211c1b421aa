package com.jaldara.cn.account.common.model

/**
 * 发送密码重设短信验证码的请求结构体
 */
data class VerifyPasswordPinRequestData(
        val phoneNumber: String,
        val cellPhoneValidFlag: String,
        val user: String
)
