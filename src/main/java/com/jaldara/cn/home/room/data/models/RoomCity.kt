/*
 * City entry with name and initials, both defaulting to empty strings.
 */
package com.jaldara.cn.home.room.data.models

data class RoomCity(
    val cityName: String? = "",
    val initials: String? = ""
)
