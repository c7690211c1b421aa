/*
 * Customization response carrying only one nullable message string.
 */
package com.jaldara.cn.home.room.data.models

data class RoomCustomizationResponse(
    val message: String?
)
