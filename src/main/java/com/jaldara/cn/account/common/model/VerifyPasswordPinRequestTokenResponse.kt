package com.jaldara.cn.account.common.model

/**
 * 请求修改pin成功返回的request token
 *
 * @property token 重设验证码生成的token
 */
data class VerifyPasswordPinRequestTokenResponse(
        val token:String
)
