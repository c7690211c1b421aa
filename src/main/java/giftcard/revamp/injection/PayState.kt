/*
 * Represents the payment flow states. Only ChannelSelected carries data, the chosen PayChannel,
 * and the rest are singleton objects.
 */
package giftcard.revamp.injection

import com.jaldara.cn.giftcard.revamp.data.model.PayChannel

sealed class PayState {
    object Empty: PayState()
    object Cancelled: PayState()
    class ChannelSelected(val channel: PayChannel): PayState()
    object Success: PayState()
    object Failure: PayState()
    object Pending: PayState()
}
