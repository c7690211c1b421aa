/*
 * Holds one date with its time slots, as built by convertToSeatReservationTimes.
 */
package com.jaldara.cn.home.room.data.models

data class SeatReservationTime(
    val availableDate: String?,
    val availableDates: List<SeatAvailableDate>?
)
