/*
 * Decodes a push message about order and payment events and dispatches it to OrderEventHandler by
 * event type. The "message" extra holds JSON whose inner "message" object carries "event_type"
 * and, for payment types, a "data" object with an integer "status". Each recognized type returns
 * right after its handler call, so only unmatched types reach the final d call.
 */
package com.jaldara.cn.core.receiver

import android.content.Context
import android.content.Intent
import com.google.gson.JsonParser
import com.jaldara.cn.core.base.BaseBroadcastReceiver
import com.jaldara.cn.core.composite.OrderEventHandler

class OrderEventReceiver(
    private val mHandler: OrderEventHandler
): BaseBroadcastReceiver() {
    /**
     * Built on the first broadcast, then reused by this instance.
     */
    private val mParser by lazy { JsonParser() }

    override fun onReceive(context: Context?, intent: Intent) {
        super.onReceive(context, intent)

        d("JPush is coming")
        // For example {"message":{"event_type":"reloadPaid","data":{"status":2}}} reaches
        // onReloadPaidSuccess with {"status":2}; any other status goes to onReloadPaidFailure
        // along with that code.
        val parseResult = mParser.parse(intent.getStringExtra("message"))
        val parseResultMsg = parseResult.asJsonObject.get("message")
        val msg = parseResultMsg.asJsonObject
        val messageType = msg.get("event_type").asString
        when(messageType){
            "purchasePaid" -> {
                val data = msg.get("data").asJsonObject
                val status = data.get("status").asInt

                // status 2 means the payment succeeded
                if (status == 2) {
                    mHandler.onPurchasePaidSuccess(data)
                } else {
                    mHandler.onPurchasePaidFailure(status, data)
                }
                return
            }
            "reloadPaid" -> {
                val data = msg.get("data").asJsonObject
                val status = data.get("status").asInt

                // status 2 means the payment succeeded
                if (status == 2) {
                    mHandler.onReloadPaidSuccess(data)
                } else {
                    mHandler.onReloadPaidFailure(status, data)
                }
                return
            }
            "orderVerified" -> {
                mHandler.onOrderVerified(msg)
                return
            }
            "orderRejected" -> {
                mHandler.onOrderRejected(msg)
                return
            }
            "orderReview" -> {
                mHandler.onOrderVerified(msg)
                return
            }
            "orderCreated" -> {
                mHandler.onOrderCreated(msg)
                return
            }
        }
        d("Un-knew oms event type")
    }
}
