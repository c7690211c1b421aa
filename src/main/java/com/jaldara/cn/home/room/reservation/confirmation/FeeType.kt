package com.jaldara.cn.home.room.reservation.confirmation

/**
 * Maps each fee kind to a fixed integer code, exposed through value.
 */
enum class FeeType(val value: Int) {
    RMB(1),
    STAR(2),
    FREE(3)
}
