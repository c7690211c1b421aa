/*
 * Reads each response body as JSON after the call completes. An alert shows the server message and
 * transaction id only when three things hold: the HTTP status is successful or 304, the body code
 * is 500 or more, and a transaction id is present. The response is returned unchanged either way.
 */
package com.jaldara.cn.baselib.network.interceptors

import app.util2.intOrZero
import app.logging.LogSink
import com.google.gson.Gson
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Response

object BffExceptionInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val chainRequest = chain.request()
        val chainResponse = chain.proceed(chainRequest)

        // request(Long.MAX_VALUE) buffers the whole body, and reading a clone of that buffer
        // leaves the body unconsumed for later readers.
        val responseBodyString: String? = chainResponse.body?.run {
            with(source()) {
                request(Long.MAX_VALUE)
                this.buffer.clone()
                    .readUtf8()
            }
        }

        try {
            val bffResponse = Gson().fromJson(responseBodyString, BffResponse::class.java)

            val success = chainResponse.isSuccessful || chainResponse.code == HttpURLConnection.HTTP_NOT_MODIFIED
            // For example, a 200 response whose body code is 502 counts as an error, while a body
            // code of 200 does not.
            val errorCode = bffResponse.code.intOrZero() >= HttpURLConnection.HTTP_INTERNAL_ERROR
            val hasTransactionId = !bffResponse.transactionId.isNullOrEmpty()

            if (success && errorCode && hasTransactionId) {
                val message = "[${bffResponse.message ?: DEFAULT_MESSAGE}][transactionId:${bffResponse.transactionId}]"
                showTransactionExceptionAlert(message)
            }
        } catch (e: Exception) {
            LogSink.d("invalid bff response data")
        }

        return chainResponse
    }
}
