/*
 * Carries theme groups, themes and packages together as one Parcelable value; any list may be
 * null.
 */
package com.jaldara.cn.home.room.data.models

import android.os.Parcelable
import com.jaldara.cn.home.room.theme.RoomPackage
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomThemeGroupInfo(
    val themeGroups: List<RoomThemeGroup>?,
    val themes: List<RoomTheme>?,
    val packages: List<RoomPackage>?,
) : Parcelable
