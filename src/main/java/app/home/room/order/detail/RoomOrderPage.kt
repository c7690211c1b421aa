/*
 * Enumerates the room order pages: store reservation, order detail, and any other page.
 */
package app.home.room.order.detail

enum class RoomOrderPage {
    STORE_RESERVATION, ORDER_DETAIL, OTHER
}
