/*
 * Parcelable record, via @Parcelize, pairing one available number with its available dates.
 */
package com.jaldara.cn.home.room.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomTime(
    val availableNumber: String?,
    val availableDates: List<RoomAvailableDate>?
) : Parcelable
