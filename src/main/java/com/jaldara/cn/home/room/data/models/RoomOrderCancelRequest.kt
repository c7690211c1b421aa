/*
 * Holds a cancel request for one reservation code; the type defaults to room reservation and the
 * voucher labels default to null.
 */
package com.jaldara.cn.home.room.data.models

import com.jaldara.cn.home.room.theme.ThemeType

data class RoomOrderCancelRequest(
    val reservationCode: String,
    val reservationType: Int? = ThemeType.ROOM_RESERVATION.type,
    val voucherLabels: List<Int>? = null
)
