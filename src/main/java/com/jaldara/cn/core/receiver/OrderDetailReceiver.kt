/*
 * Parses the "msg" string extra as JSON and passes the resulting object to
 * OrderDetailHandler.onUpdateOrderDetail.
 */
package com.jaldara.cn.core.receiver

import android.content.Context
import android.content.Intent
import com.google.gson.JsonParser
import com.jaldara.cn.core.base.BaseBroadcastReceiver
import com.jaldara.cn.core.composite.OrderDetailHandler

class OrderDetailReceiver(
    private val mHandler: OrderDetailHandler
): BaseBroadcastReceiver() {

    /**
     * Built on the first broadcast, then reused by this instance.
     */
    private val mParse by lazy { JsonParser() }

    override fun onReceive(context: Context?, intent: Intent) {
        super.onReceive(context, intent)

        val message = intent.getStringExtra("msg")
        val e = mParse.parse(message)
        // Gson throws here if the message is valid JSON but not an object, such as an array.
        val detail = e.asJsonObject
        mHandler.onUpdateOrderDetail(detail)
    }
}
