/*
 * Customization request where only cellPhone and storeNo are non-null; the other fields are
 * nullable.
 */
package com.jaldara.cn.home.room.data.models

data class RoomCustomizationRequest(
    val userName: String?,
    val cellPhone: String,
    val content: String?,
    val gender: String?,
    val startTime: String?,
    val endTime: String?,
    val storeNo: String
)
