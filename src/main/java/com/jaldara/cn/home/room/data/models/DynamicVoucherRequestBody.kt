/*
 * Payload pairing a reservation code with a list of integer voucher labels.
 */
package com.jaldara.cn.home.room.data.models

data class DynamicVoucherRequestBody(
    val reservationCode: String?,
    val voucherLabels: List<Int>?
)
