/*
 * Maps integer theme codes to reservation kinds.
 */
package com.jaldara.cn.home.room.theme

enum class ThemeType(val type: Int) {
    ROOM_RESERVATION(1),
    SEAT_RESERVATION(2);

    companion object {
        /**
         * Any unknown code, such as 7, falls back to ROOM_RESERVATION.
         */
        fun typeOf(type: Int): ThemeType {
            return when (type) {
                ROOM_RESERVATION.type -> ROOM_RESERVATION;
                SEAT_RESERVATION.type -> SEAT_RESERVATION;
                else -> ROOM_RESERVATION
            }
        }
    }
}
