/*
 * Holds one top entrance: an icon, its text, a target url and an ordering sequence.
 */
package com.jaldara.cn.home.room.data.models

import app.util2.getLocalizedString

data class RoomTopEntranceItem(
    val iconUrl: String,
    val iconText: String,
    val url: String,
    var sequence: Int = 0
) {
    companion object {
        /**
         * Builds a placeholder with an empty icon and url; the text comes from the type's string
         * resource, and the sequence is copied from the type.
         */
        fun getDefaultEntrance(
            topEntranceType: RoomTopEntranceType
        ): RoomTopEntranceItem = RoomTopEntranceItem(
            iconUrl = "",
            iconText = topEntranceType.textResource.getLocalizedString(),
            url = "",
            sequence = topEntranceType.sequence
        )
    }
}
