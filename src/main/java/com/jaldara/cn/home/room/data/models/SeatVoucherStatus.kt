/*
 * Nullable holder for updated seat vouchers, applied count and order-change flag.
 */
package com.jaldara.cn.home.room.data.models

data class SeatVoucherStatus(
    val updatedVouchers: List<VoucherSeat>?,
    val currentAppliedVoucherSize: Int?,
    val isOrderStatusChanged: Boolean?
)
