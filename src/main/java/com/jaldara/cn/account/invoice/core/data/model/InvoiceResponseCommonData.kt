/*
 * Generic response envelope: a numeric code and message wrapping a payload of type T.
 */
package com.jaldara.cn.account.invoice.core.data.model

data class InvoiceResponseCommonData<T>(
    val code: Int,
    val message: String,
    val data: T
)
