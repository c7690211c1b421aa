/*
 * Picks tickets from a room order by human type and price type. Each finder returns the first
 * match in list order, or null when the order or its ticket list is null.
 */
package o.x.a.m0.n.h.order

import com.jaldara.cn.home.room.data.models.HumanTicket
import com.jaldara.cn.home.room.data.models.HumanType
import com.jaldara.cn.home.room.data.models.PriceType
import com.jaldara.cn.home.room.data.models.RoomOrder

class HumanTicketFinder(
    private val roomOrder: RoomOrder?
) {
    /**
     * Adult means ALL or ADULT human type, excluding star-priced tickets.
     */
    fun findAdultTicket(): HumanTicket? = roomOrder?.humanTickets?.firstOrNull {
        it.priceType != PriceType.STAR.value && (it.humanType == HumanType.ALL.type || it.humanType == HumanType.ADULT.type)
    }

    fun findChildTicket(): HumanTicket? = roomOrder?.humanTickets?.firstOrNull {
        it.humanType == HumanType.CHILDREN.type
    }

    fun findOtherTicket(): HumanTicket? = roomOrder?.humanTickets?.firstOrNull { it.humanType == HumanType.OTHER.type }

    /**
     * Matches the same tickets as findAdultTicket, but also requires isRefund to be true; a null
     * isRefund does not match.
     */
    fun findRefundableTicket(): HumanTicket? = roomOrder?.humanTickets?.firstOrNull {
        it.priceType != PriceType.STAR.value
                && (it.humanType == HumanType.ALL.type || it.humanType == HumanType.ADULT.type)
                && it.isRefund == true
    }

    /**
     * Star-priced tickets match only with the ALL human type, not ADULT.
     */
    fun findStarAllTicket(): HumanTicket? = roomOrder?.humanTickets?.firstOrNull {
        it.priceType == PriceType.STAR.value && it.humanType == HumanType.ALL.type
    }
}
