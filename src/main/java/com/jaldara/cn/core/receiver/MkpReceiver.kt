/*
 * Pulls the AmsMktContentData list stored under "data" and forwards it unchanged to
 * MkpHandler.onMkpData, the same path the Mkc receiver uses for its handler.
 */
package com.jaldara.cn.core.receiver

import android.content.Context
import android.content.Intent
import com.jaldara.cn.common.model.AmsMktContentData
import com.jaldara.cn.core.base.BaseBroadcastReceiver
import com.jaldara.cn.core.composite.MkpHandler

class MkpReceiver(
    private val mHandler: MkpHandler
): BaseBroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {
        super.onReceive(context, intent)

        // The list is null when the intent carries no "data" extra.
        val data = intent.getParcelableArrayListExtra<AmsMktContentData>("data")
        mHandler.onMkpData(data)
    }

    companion object {
        const val INTENT_ACTION_FILTER = "MKP_RECEIVER_INTENT_ACTION_FILTER"
    }
}
