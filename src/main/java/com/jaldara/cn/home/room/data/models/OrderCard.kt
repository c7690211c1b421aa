/*
 * Pairs a reservation with its store as a Parcelable, so both property types must themselves be
 * parcelable.
 */
package com.jaldara.cn.home.room.data.models

import android.os.Parcelable
import com.jaldara.cn.home.room.store.RoomStore
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderCard(
    val reservation: Reservation?,
    val store: RoomStore?
) : Parcelable
