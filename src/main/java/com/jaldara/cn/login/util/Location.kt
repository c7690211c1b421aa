/*
 * Pairs an adcode with a Coordinate, serialized by Gson as UserInfo's location.
 */
package com.jaldara.cn.login.util

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.services.address.model.Coordinate

data class Location(
    @SerializedName("adcode")
    val adcode: String,
    @SerializedName("coordinate")
    val coordinate: Coordinate
)
