/*
 * Broadcast receiver that forwards each delivered intent to its FeedCardsHandler. It calls the
 * base receiver first and reads no extras from the intent.
 */
package com.jaldara.cn.core.receiver

import android.content.Context
import android.content.Intent

import com.jaldara.cn.core.base.BaseBroadcastReceiver
import com.jaldara.cn.core.composite.FeedCardsHandler

class FeedCardsReceiver(private val mHandler: FeedCardsHandler) : BaseBroadcastReceiver() {

    companion object {
        const val INTENT_ACTION_FILTER = "FEED_CARDS_RECEIVER_INTENT_ACTION_FILTER"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        mHandler.onFeedCards()
    }

}
