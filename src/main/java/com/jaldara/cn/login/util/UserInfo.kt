/*
 * Gson keys id and location; Location in turn carries adcode and coordinate.
 */
package com.jaldara.cn.login.util

import com.google.gson.annotations.SerializedName

data class UserInfo(
    @SerializedName("id")
    val id: String,
    @SerializedName("location")
    val location: Location
)
