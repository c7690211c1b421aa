/*
 * Order details for a payment query; hasVirtualProducts defaults to NO's value, 0.
 */
package com.jaldara.cn.drarovan.payment.entry

data class PaymentExtend(
    val price: Int,
    val hasVirtualProducts: Int = PaymentHasVirtualProducts.NO.value,
    val orderType: Int? = null
)
