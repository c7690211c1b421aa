/*
 * Wraps a `RoomPackage` with two callbacks, so a list item can forward a whole-item tap or a
 * ticket-detail tap to its creator.
 */
package com.jaldara.cn.home.room.theme

data class RoomPackageRepresentation(
    val roomPackage: RoomPackage,
    val onTicketDetailClickEvent: (RoomPackage) -> Unit,
    val onItemClickEvent: (RoomPackage) -> Unit
) {
    fun onItemClick(roomPackage: RoomPackage) {
        onItemClickEvent(roomPackage)
    }

    fun onTicketDetailClick(roomPackage: RoomPackage) {
        onTicketDetailClickEvent(roomPackage)
    }
}
