/*
 * Sealed set of room order UI states, covering idle, detail title and message, empty, reservation
 * code, invoice order list and invoice status, so a when over it can be exhaustive.
 */
package app.home.room.order.detail

import com.jaldara.cn.account.invoice.model.InvoiceOrderInfo

sealed class RoomOrderState {
    object Idle : RoomOrderState()
    class Detail(
        val title: String?,
        val message: String?
    ) : RoomOrderState()

    /**
     * A class rather than an object, so each instance carries its own mutable value, which is set
     * after construction.
     */
    class Empty : RoomOrderState() {
        var value: String? = null
    }

    class ReservationCode(
        val reservationCode: String
    ) : RoomOrderState()

    class InvoiceOrders(
        val invoiceOrders: List<InvoiceOrderInfo>?
    ) : RoomOrderState()

    class InvoiceStatus(
        val orderCode: String?,
        val invoiceStatus: String
    ) : RoomOrderState()
}
