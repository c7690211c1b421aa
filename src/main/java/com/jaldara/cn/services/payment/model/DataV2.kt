/*
 * Holds one payment record's fields as plain strings, with the total amount kept as an integer.
 */
package com.jaldara.cn.services.payment.model

data class DataV2(
    val id: String,
    val prepayId: String,
    val paymentProvider: String,
    val cardNum: String,
    val type: String,
    val sku:String,
    val status: String,
    val currency: String,
    val totalAmount: Int,
    val phoneNum: String,
    val createdAt: String,
    val _rev: String
)
