/*
 * Maps voucher states to integer codes 1 to 6, which VoucherSeat.status is compared against.
 */
package com.jaldara.cn.home.room.data.models

enum class VoucherStatus(val status: Int?) {
    INACTIVE(1),
    ACTIVATED(2),
    LOCKED(3),
    APPLIED(4),
    CANCELLED(5),
    UNKNOWN(6)
}
