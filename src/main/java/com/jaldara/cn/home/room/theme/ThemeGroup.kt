/*
 * Named theme group with picture and type code; isSeatReservation compares the type code with
 * ThemeType's seat reservation value.
 */
package com.jaldara.cn.home.room.theme

import app.util2.intOrZero

data class ThemeGroup(
    val themeGroupName: String?,
    val themeGroupPic: String?,
    val themeType: Int?,
) {
    val isSeatReservation: Boolean
        get() = ThemeType.typeOf(themeType.intOrZero()) == ThemeType.SEAT_RESERVATION
}
