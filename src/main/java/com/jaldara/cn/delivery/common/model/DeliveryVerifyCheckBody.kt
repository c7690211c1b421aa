package com.jaldara.cn.delivery.common.model

/**
 * 验证码校验请求 body
 */

data class DeliveryVerifyCheckBody(
        val orderId: String,
        val verifyCodeId: String,
        val verifyCode: String
)
