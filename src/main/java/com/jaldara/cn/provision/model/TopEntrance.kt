/*
 * Holds a top entrance's icon, name and link, and can turn them into a RoomTopEntranceItem.
 */
package com.jaldara.cn.provision.model

import app.core.MainApplication
import com.jaldara.cn.home.room.data.models.RoomTopEntranceItem

data class TopEntrance(
    val icon: IconConfig?,
    val name: IconConfig?,
    val url: String?
) {
    fun convertToRoomTopEntrance(): RoomTopEntranceItem {
        // The language flag is read once and used for both the icon and the name, and missing
        // values become empty strings.
        val isEn = MainApplication.getInstance().isLocaleEnabled()
        return RoomTopEntranceItem(
            iconUrl = icon?.getConfigByLanguage(isEn) ?: "",
            iconText = name?.getConfigByLanguage(isEn) ?: "",
            url = url ?: ""
        )
    }
}
