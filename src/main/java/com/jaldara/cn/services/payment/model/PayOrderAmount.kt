/*
 * Holds an order amount next to its svcMaxAmount, both as Long.
 */
package com.jaldara.cn.services.payment.model

data class PayOrderAmount(
    val amount: Long,
    val svcMaxAmount: Long
)
