/*
 * Groups a duration string, a theme type number and its package list, all nullable.
 */
package com.jaldara.cn.home.room.data.models

import com.jaldara.cn.home.room.theme.RoomPackage

data class PackageDetail(
    val duration: String?,
    val themeType: Int?,
    val packages: List<RoomPackage>?
)
