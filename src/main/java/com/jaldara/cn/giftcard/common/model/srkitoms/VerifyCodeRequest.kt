/*
 * Carries an order id with a verification code and its code id.
 */
package com.jaldara.cn.giftcard.common.model.srkitoms

data class VerifyCodeRequest (
 val orderId: String,
 val verifyCode: String,
 val verifyCodeId: String
)
