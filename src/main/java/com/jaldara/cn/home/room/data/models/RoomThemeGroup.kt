/*
 * Parcelable holder for a theme group's name, picture, code and type, all nullable.
 */
package com.jaldara.cn.home.room.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomThemeGroup(
    val themeGroupName: String?,
    val themeGroupPic: String?,
    val themeGroupCode: String?,
    val themeType: Int?,
) : Parcelable
