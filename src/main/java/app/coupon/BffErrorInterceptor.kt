/*
 * Watches each OkHttp response and reports two kinds of failure to the tracking hub and the
 * logger, while returning the response untouched. A status outside 200–299 gives an HTTP error
 * event with the status code, path and message. Separately, the body is parsed as a BffResponse,
 * and any business code other than 100 gives a business error event with code, transaction id and
 * message. Both checks run inside runCatching, so an exception from parsing or tracking is dropped
 * and never reaches the caller.
 */
package app.coupon

import app.core.MainApplication
import app.logging.Logger
import app.util2.intOrZero
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baselib.network.interceptors.BffResponse
import okhttp3.Interceptor
import okhttp3.Response

@NBSInstrumented
class BffErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val response = chain.proceed(chain.request())
        // Read a copy of the buffered body so the caller can still consume it
        var responseBody = response.body?.source()?.let {
            // Requesting Long.MAX_VALUE pulls the whole body into the source's buffer, so the
            // clone below holds all of it.
            it.request(Long.MAX_VALUE)
            it.buffer.clone().readString(Charsets.UTF_8)
        }
        kotlin.runCatching {

            if (!response.isSuccessful) {
                val code = response.code
                val url = chain.request().url.encodedPath
                val msg = response.message
                MainApplication.instance.trackingHub.trackEvent(
                    "LOG_DRAROVAN_HTTP_ERROR",
                    mapOf(
                        "CODE" to code,
                        "API" to url,
                        "MESSAGE" to (msg ?: "")
                    )
                )

                Logger.error("DRAROVAN_HTTP_ERROR http error,error code:$code,errorMsg:$msg")
            }

            responseBody.let {
                var json = NBSGsonInstrumentation.fromJson(Gson(), it, BffResponse::class.java)
                // 100 is the only business code treated as success here.
                if (json.code != 100) {
                    val code = json.code
                    val tno = json.transactionId
                    val msg = json.message
                    MainApplication.instance.trackingHub.trackEvent(
                        "LOG_DRAROVAN_BUSINESS_ERROR",
                        mapOf(
                            "CODE" to code.intOrZero(),
                            "TRANSACTION_ID" to (tno ?: ""),
                            "MESSAGE" to (msg ?: "")
                        )
                    )

                    Logger.error(
                        "DRAROVAN_BUSINESS_ERROR business error,business code:$code,tno:$tno errorMsg:$msg"
                    )
                }
            }


        }

        return response
    }
}
