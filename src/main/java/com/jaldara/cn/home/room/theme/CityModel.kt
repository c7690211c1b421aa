/*
 * Data class wrapping one non-null city name string.
 */
package com.jaldara.cn.home.room.theme

data class CityModel(
    val city:String
)
