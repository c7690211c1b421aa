/*
 * Non-parcelable booking contact data; only payMode is optional, defaulting to null.
 */
package com.jaldara.cn.home.room.data.models

data class ReservationInfo(
    val username: String,
    val phoneNumber: String,
    val remarks: String,
    val payMode: Int? = null
)
