/*
 * Receives a broadcast carrying a parcelable list of AmsMktContentData under the "data" extra and
 * hands that list unchanged to the injected MkcHandler, with no filtering or checks.
 */
package com.jaldara.cn.core.receiver

import android.content.Context
import android.content.Intent
import com.jaldara.cn.common.model.AmsMktContentData
import com.jaldara.cn.core.base.BaseBroadcastReceiver
import com.jaldara.cn.core.composite.MkcHandler

class MkcReceiver(
        private val mHandler: MkcHandler
): BaseBroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {
        super.onReceive(context, intent)

        // Android returns null here when the intent has no "data" extra.
        val data = intent.getParcelableArrayListExtra<AmsMktContentData>("data")
        mHandler.onMkcData(data)
    }

    companion object {
        const val INTENT_ACTION_FILTER = "MKC_RECEIVER_INTENT_ACTION_FILTER"
    }
}
