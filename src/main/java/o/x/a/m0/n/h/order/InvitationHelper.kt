/*
 * Derives invitation and participation flags and avatar display data from a room order.
 * isInvitable splits on whether the order is a room reservation: reservations are invitable only
 * when created through the app channel, and other orders only when their invite flag supports
 * invitation. isActionable combines the finished-and-shared check with the pending-participation
 * check. Every boolean check except isInvitable returns false for a null order.
 */
package o.x.a.m0.n.h.order

import ui.extensions.orFalse
import com.jaldara.cn.home.R
import com.jaldara.cn.home.room.data.models.InviteFlag
import com.jaldara.cn.home.room.data.models.OrderChannel
import com.jaldara.cn.home.room.data.models.OrderStatus
import com.jaldara.cn.home.room.data.models.RoomOrder

class InvitationHelper(
    private val roomOrder: RoomOrder?
) {
    fun isInvitable(): Boolean {
        return if (roomOrder?.isRoomReservation().orFalse()) {
            // 常规券码预订的订单需要判断是否为app订单
            isAppOrder(roomOrder)
        } else {
            roomOrder?.inviteFlag == InviteFlag.SUPPORT_INVITATION.flag
        }
    }

    /**
     * 是否为app渠道创建的订单，默认为false
     */
    private fun isAppOrder(roomOrder: RoomOrder?): Boolean {
        return roomOrder?.appCode.orEmpty() == OrderChannel.APP.code
    }

    fun isActionable(): Boolean {
        // True when either the order is a finished, shared app reservation or it is invitable and
        // still waiting for participants.
        return isFinishedAndShared() || isPendingParticipation()
    }

    fun isPendingParticipation(): Boolean {
        return isInvitable() && roomOrder?.isWaitingForParticipate().orFalse()
    }

    fun isFinishedAndShared(): Boolean {
        val isFinished = roomOrder?.status == OrderStatus.FINISHED.status
        // socialFlag counts only for finished orders, and a null flag counts as false.
        val isShared = isFinished && roomOrder?.socialFlag.orFalse()
        return roomOrder != null
                && roomOrder.isRoomReservation()
                && isAppOrder(roomOrder)
                && isShared
    }

    /**
     * A stricter form of isNonReservationWaiting that also requires the not-supported invite flag.
     */
    fun isNotSupportInvitationAndWaiting(): Boolean {
        return roomOrder != null
                && roomOrder.inviteFlag == InviteFlag.NOT_SUPPORT_INVITATION.flag
                && !roomOrder.isRoomReservation()
                && roomOrder.isWaitingForParticipate()
    }

    fun isNonReservationWaiting(): Boolean {
        return roomOrder != null
                && !roomOrder.isRoomReservation()
                && roomOrder.isWaitingForParticipate()
    }

    fun getAvatarMoreBadge(): Int? {
        // The badge layout is returned only when there are more than five avatars, matching the
        // five-avatar cap in getDisplayAvatars.
        return roomOrder?.invitation?.attendeeAvatars?.takeIf { it.size > 5 }?.let {
            R.layout.room_item_horizontal_avatar_more
        }
    }

    fun getDisplayAvatars(): ArrayList<String> {
        return ArrayList<String>().also { list ->
            roomOrder?.invitation?.attendeeAvatars.orEmpty().apply {
                if (size <= 5) {
                    // No subList needed to get the whole LIST
                    list.addAll(this)
                } else {
                    // Get 5 avatars only.
                    list.addAll(this.subList(0, 5))
                }
            }
            // Shuffled on every call, so the order can differ between calls; with more than five
            // avatars, the ones shown are always the first five, only reordered.
            list.shuffle()
        }
    }
}
