/*
 * Gives room order fields for display, turning a null order or field into an empty string; the
 * create time is formatted by DateFormatter, even when it is null.
 */
package o.x.a.m0.n.h.order

import app.moment.analytics.DateFormatter
import com.jaldara.cn.home.room.data.models.RoomOrder

class RoomOrderInfo(
    private val roomOrder: RoomOrder?
) {
    fun getReservationCode(): String {
        return roomOrder?.reservationCode ?: ""
    }

    fun getFormattedCreateTime(): String {
        return DateFormatter.formatDateTime(roomOrder?.createTime)
    }

    fun getPaymentMethod(): String {
        return roomOrder?.payment ?: ""
    }

    fun getRemark(): String {
        return roomOrder?.remake ?: ""
    }
}
