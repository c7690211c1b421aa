/*
 * Broadcast receiver that reads a home title message in two languages and a priority from the
 * intent. It calls the base receiver first, then passes these values to its HomeTitleHandler.
 */
package com.jaldara.cn.core.receiver

import android.content.Context
import android.content.Intent

import com.jaldara.cn.core.base.BaseBroadcastReceiver
import com.jaldara.cn.core.composite.HomeTitleHandler

class HomeTitleReceiver(private val mHandler: HomeTitleHandler) : BaseBroadcastReceiver() {

    companion object {
        const val INTENT_ACTION_FILTER = "HOME_TITLE_RECEIVER_INTENT_ACTION_FILTER"
    }

    override fun onReceive(context: Context?, intent: Intent) {
        super.onReceive(context, intent)
        // getStringExtra returns null when the extra is missing, so either message can reach the
        // handler as null.
        val messageEn = intent.getStringExtra("messageEn")
        val messageZh = intent.getStringExtra("messageZh")
        // An intent without "priority" is treated as priority 0.
        val priority = intent.getIntExtra("priority", 0)
        mHandler.onHomeTitle(messageEn, messageZh, priority)
    }

}
