/*
 * Checks an order's payment state once for the given seconds value: it fetches the order pay
 * result and re-encodes it as a JsonObject. It then passes that object to the fragment's status
 * handler when the status and seconds allow. When nothing was handled past 9 seconds, or the fetch
 * fails, it clears the fragment's disposables.
 */
package com.jaldara.cn.giftcard.ui.order

import android.view.View
import app.giftcard.download.ViewFadeHelper
import app.mvvm.extension.fetchBffResource
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.model.srkitoms.QueryOrderPayRequest
import com.jaldara.cn.giftcard.common.model.srkitoms.QueryOrderPayResponse

@NBSInstrumented
class QueryOrderPayJob(
    private val fragment: OrderPurchaseBottomSheetDialogFragment,
    private val body: QueryOrderPayRequest,
    private val seconds: Long
) {
    suspend fun run() {
        // fetchBffResource wraps the call in a Resource whose status picks between reading the
        // data and clearing disposables.
        val res: Resource<QueryOrderPayResponse> = fetchBffResource { QueryOrderPayFetch(fragment, body)() }
        if (res.status == State.SUCCESS) {
            val data: QueryOrderPayResponse? = res.data
            // A successful fetch with null data does nothing, leaving the disposables in place.
            if (data != null) {
                // The Gson round trip turns the typed response into the JsonObject form that
                // handleOrderStatusPush takes.
                val json = NBSGsonInstrumentation.toJson(Gson(), data, QueryOrderPayResponse::class.java)
                val event = JsonParser().parse(json) as JsonObject
                // A missing status field gives null, which matches no status code, so only the
                // timeout branch can act.
                val status = event.get("status")?.asInt
                var handled = false
                // A completed order is handled at once; paid or binding orders only after a few seconds
                if (QueryOrderPayResponse.Status.COMPLETED.code == status) {
                    fragment.handleOrderStatusPush(event)
                    handled = true
                } else if (QueryOrderPayResponse.Status.PAYMENT_DONE.code == status
                    || QueryOrderPayResponse.Status.BINDING.code == status
                ) {
                    // Example: PAYMENT_DONE with seconds 4 is left unhandled, while seconds 5
                    // hands it on.
                    if (seconds > 4) {
                        fragment.handleOrderStatusPush(event)
                        handled = true
                    }
                }

                // This timeout applies only when no order status was handled above;
                // past 9 seconds the sheets give way to the timeout message.
                if (seconds > 9 && !handled) {
                    fragment.hideAllSheets()
                    fragment.mTextRefundFailure?.text =
                        fragment.getText(R.string.time_out)
                    ViewFadeHelper.fadeView(
                        fragment.mLinearRefundFailure,
                        View.VISIBLE,
                        1.0f,
                        200
                    )
                    fragment.mDisposables.clear()
                }
            }
        } else {
            // A non-success fetch clears the disposables without showing any message.
            fragment.mDisposables.clear()
        }
    }
}
