/*
 * Pairs one time slot with the numbers available in it.
 */
package com.jaldara.cn.home.room.data.models

data class SeatAvailableDate(
    val availableSeatTime: SeatTime?,
    val availableNumbers: List<String>?
)
