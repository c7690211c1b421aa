/*
 * Calls UpdateUnReadMiniPromotionHandler.updateUnReadMiniPromotionHandler for every broadcast
 * received, reading nothing from the intent.
 */
package com.jaldara.cn.core.receiver

import android.content.Context
import android.content.Intent
import com.jaldara.cn.core.base.BaseBroadcastReceiver
import com.jaldara.cn.core.composite.UpdateUnReadMiniPromotionHandler

class UpdateUnReadMiniPromotionReceiver(
    private val handler: UpdateUnReadMiniPromotionHandler
) : BaseBroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        handler.updateUnReadMiniPromotionHandler()
    }

    companion object {
        /**
         * Unlike the other receivers' upper-case constants, this value uses a dotted,
         * package-style format.
         */
        const val INTENT_ACTION_FILTER = "com.starbuck.minipromotion.Intent.ACTION_UNREAD"
    }
}
