/*
 * Read-only, null-tolerant view over a room order's status and invoice fields. Each getter returns
 * null or false when the order or the nested object is missing.
 */
package o.x.a.m0.n.h.order

import com.jaldara.cn.home.room.data.models.OrderStatus
import com.jaldara.cn.home.room.data.models.RoomOrder

class OrderStatusInfo(
    private val roomOrder: RoomOrder?
) {
    fun getInvoiceStateName(): String? {
        return roomOrder?.invoice?.stateName
    }

    fun getStatusDesc(): String? {
        return roomOrder?.statusInfo?.statusDesc
    }

    fun getStatusCode(): String? {
        return roomOrder?.statusInfo?.status
    }

    fun isNotPaid(): Boolean {
        val status = roomOrder?.status
        // Two separate unpaid status codes both count as not paid.
        return status == OrderStatus.NOT_PAY_BUSINESS_A.status || status == OrderStatus.NOT_PAY_BUSINESS_B.status
    }

    fun hasInvoice(): Boolean {
        return roomOrder?.invoice != null
    }

    fun getStatusTitle(): String? {
        return roomOrder?.statusInfo?.title
    }

    fun getHasDownloadableInvoice(): Boolean {
        // Same as hasInvoice, so any invoice object counts as downloadable.
        return hasInvoice()
    }

    fun getShowPaidInvoiceBtn(): Boolean {
        // Unlike hasInvoice, this also requires the invoice's state to be set.
        return roomOrder?.invoice?.state != null
    }

    fun getInvoiceActionText(): String? {
        return getInvoiceStateName()
    }
}
