/*
 * Holds the Parcelable result of placing a room order, carrying order and reservation codes,
 * payment flags and a payload.
 */
package com.jaldara.cn.home.room.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, and only appId has a default.
 */
@Parcelize
data class RoomOrderResponse(
    val reservationPhaseId: String?,
    val orderCode: String?,
    val payLoad: String?,
    val reservationCode: String?,
    val paymentSuccess: Boolean?,
    val isZeroReservation: Boolean?,
    val partnerId: Int?,
    val appId:String? = null
) : Parcelable
