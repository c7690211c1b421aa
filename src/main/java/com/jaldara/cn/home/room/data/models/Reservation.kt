/*
 * Parcelable reservation summary; all fields are nullable, with eventDays and
 * activitiesPersonNumber defaulting to zero when omitted.
 */
package com.jaldara.cn.home.room.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Reservation(
    val reservationCode: String?,
    val activityName: String?,
    val eventStartTime: String?,
    val eventEndTime: String?,
    val eventDays: Int? = 0,
    val activitiesPersonNumber: Int? = 0
) : Parcelable
