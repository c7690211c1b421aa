/*
 * Checks a delivery order response for a total price that does not equal its parts. On a mismatch
 * it passes the raw response, the body as Gson JSON, a readable price summary and the order id to
 * logResponse.
 */
package app.analytics.mod

import app.core.MainApplication
import app.logging.LogSink
import app.util2.intOrZero
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import okhttp3.Response

@NBSInstrumented
object DeliveryPriceReporter : LogSink {
    fun reportPriceMismatch(response: retrofit2.Response<ResponseCommonData<DeliveryOrderData>>) {
                // A missing body or missing data ends the check without reporting anything.
                val body = response.body()  ?: return
                val data = body.data ?: return
                // Total must equal product plus delivery plus package minus discount. For example,
                // 30 + 5 + 2 - 7 = 30, so a totalPrice of 30 passes. The parts go through
                // intOrZero, but totalPrice on the left does not.
                val checkPriceSummaryOk = data.price?.totalPrice == data.price?.productPrice.intOrZero() +
                        data.price?.deliveryPrice.intOrZero() +
                        data.price?.packagePrice.intOrZero() -
                        data.price?.totalDiscount.intOrZero()

                if (!checkPriceSummaryOk) {
                    // The summary string lists each price field after intOrZero, and the body is
                    // serialized again through the NBS Gson wrapper.
                    logResponse(
                        response.raw(),
                        NBSGsonInstrumentation.toJson(Gson(), response.body(), ResponseCommonData::class.java),
                        "totalPrice:${data.price?.totalPrice.intOrZero()} " +
                            "productPrice:${data.price?.productPrice.intOrZero()} " +
                            "deliveryPrice:${data.price?.deliveryPrice.intOrZero()} " +
                            "packageFee:${data.price?.packagePrice.intOrZero()} " +
                            "totalDiscount:${data.price?.totalDiscount.intOrZero()}",
                        data.id
                    )
                }
    }

    private fun logResponse(
        response: Response,
        json: String,
        priceSummary: String,
        orderId: String?
    ) {
        response.request
        MainApplication.instance
    }

    fun requireArgs(app: MainApplication, cases: String, request: String, wrongStore: String) {

    }

}
