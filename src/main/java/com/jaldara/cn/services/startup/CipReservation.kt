/*
 * Parcelable record, via Parcelize, of one reservation's display details; every field is nullable,
 * with times kept as strings and beginDiffDays as an Int.
 */
package com.jaldara.cn.services.startup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CipReservation(
    val backgroundImageUrl: String?,
    val storeName: String?,
    val reservationCode: String?,
    val eventBeginTime: String?,
    val eventEndTime: String?,
    val themeName: String?,
    val packageName: String?,
    val beginDiffDays: Int?,
    val tip: String?): Parcelable
