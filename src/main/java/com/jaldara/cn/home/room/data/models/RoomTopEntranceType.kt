/*
 * Names each top entrance slot and pairs it with its text.
 */
package com.jaldara.cn.home.room.data.models

import androidx.annotation.StringRes
import com.jaldara.cn.home.R

/**
 * Both values feed getDefaultEntrance, which uses them when no entrance item is supplied.
 */
enum class RoomTopEntranceType(
    @StringRes val textResource: Int,
    val sequence: Int
) {
    TOP_ENTRANCE_FIRST(R.string.room_top_entrance_left, TOP_ENTRANCE_SEQUENCE_FIRST),
    TOP_ENTRANCE_SECOND(R.string.room_top_entrance_middle, TOP_ENTRANCE_SEQUENCE_SECOND),
    TOP_ENTRANCE_THIRD(R.string.room_top_entrance_right, TOP_ENTRANCE_SEQUENCE_THIRD)
}
