/*
 * Parcelable store, theme, site, time and term data, with helpers classifying it by its first
 * theme.
 */
package com.jaldara.cn.home.room.data.models

import android.os.Parcelable
import com.jaldara.cn.home.room.store.RoomStore
import com.jaldara.cn.home.room.theme.ThemeType
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReservationDetail(
    val store: RoomStore?,
    val themeGroupInfo: RoomThemeGroupInfo?,
    val sites: List<RoomSite>?,
    val times: List<RoomTime>?,
    val term: Term?
) : Parcelable {
    /**
     * Null-safe: any missing level compares null to the type, yielding false.
     */
    fun isRoomReservation(): Boolean = themeGroupInfo?.themeGroups?.firstOrNull()?.themeType == ThemeType.ROOM_RESERVATION.type

    fun isCipType(): Boolean = themeGroupInfo?.themes?.getOrNull(0)?.activityType == ActivityType.CIP.value

    fun getSingleSitePictures(): List<String>? = sites?.getOrNull(0)?.sitePic

    /**
     * Unlike isCipType, yields true when themes are missing, since null differs from the
     * reservation value.
     */
    fun isSpecialActivityType(): Boolean = themeGroupInfo?.themes?.firstOrNull()?.activityType != ActivityType.RESERVATION.value
}
