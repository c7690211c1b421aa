/*
 * Holds three optional entrance slots and a flag that controls whether the third slot is shown.
 */
package com.jaldara.cn.home.room.data.models

data class RoomTopEntrance(
    val firstTopEntrance: RoomTopEntranceItem?,
    val secondTopEntrance: RoomTopEntranceItem?,
    val thirdTopEntrance: RoomTopEntranceItem?,
    val isThirdTopEntranceVisible: Boolean
)
