/*
 * Gives the three entrance slots their positions, 1 to 3, in order.
 */
@file:JvmName("RoomTopEntranceKt")

package com.jaldara.cn.home.room.data.models

const val TOP_ENTRANCE_SEQUENCE_FIRST = 1
const val TOP_ENTRANCE_SEQUENCE_SECOND = 2
const val TOP_ENTRANCE_SEQUENCE_THIRD = 3
