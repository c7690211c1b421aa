/*
 * Keys a TopEntranceItem list; getTopEntrance takes only the first item's data, and gives null for
 * a missing or empty list.
 */
package com.jaldara.cn.provision.model

data class RoomTopEntranceConfig(
    val key: String,
    val data: MutableList<TopEntranceItem>?
) {
    companion object {
        const val TABLE_NAME = "room_top_entrance"
    }

    fun getTopEntrance(): TopEntrance? {
        return data?.getOrNull(0)?.data
    }
}
