/*
 * Parcelable via Parcelize, pairing one date string with its available times and seat times.
 */
package com.jaldara.cn.home.room.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomAvailableDate(
    val availableDate: String?,
    val availableTimes: List<String>?,
    val availableSeatTimes: List<SeatTime>?,
) : Parcelable
