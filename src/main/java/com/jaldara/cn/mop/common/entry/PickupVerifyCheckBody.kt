/*
 * Request payload carrying an order id with its verification code.
 */
package com.jaldara.cn.mop.common.entry

data class PickupVerifyCheckBody (
        val orderId: String,
        val verifyCodeId: String,
        val verifyCode: String
)
