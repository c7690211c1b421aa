/*
 * Turns a broadcast into a promotion-update call on the handler, after the base receiver's own
 * handling; the intent itself is not inspected.
 */
package com.jaldara.cn.core.receiver

import android.content.Context
import android.content.Intent
import com.jaldara.cn.core.base.BaseBroadcastReceiver
import com.jaldara.cn.core.composite.CardMiniPromotionUpdateHandler

class CardMiniPromotionUpdateReceiver(private val mHandler: CardMiniPromotionUpdateHandler)
    : BaseBroadcastReceiver() {

    companion object {
        /**
         * Action string this receiver is meant to be registered for.
         */
        const val INTENT_ACTION_FILTER = "com.starbuck.minipromotion.Intent.ACTION_CARD_FEED_UPDATE"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        mHandler.onCardMiniPromotionUpdate()
    }
}
