/*
 * Holds one non-null order id in a data class with generated equality and copy.
 */
package com.jaldara.cn.drarovan.model

data class NotifyPaymentSuccessRequest(
        val orderId: String
)
