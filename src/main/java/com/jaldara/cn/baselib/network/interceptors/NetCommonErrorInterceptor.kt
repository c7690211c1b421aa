/*
 * Turns a status 512 reply into HttpSecurityTipException and reports every exception from the
 * chain, including that one, as a tracked event with the request URL before rethrowing it.
 */
package com.jaldara.cn.baselib.network.interceptors

import app.analytics.tracking.AnalyticsContext
import app.network.http.HttpSecurityTipException
import okhttp3.Interceptor
import okhttp3.Response

object NetCommonErrorInterceptor : Interceptor, AnalyticsContext {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            val response = chain.proceed(request)
            if (response.code == 512) {
                // Releases the unused body, since the caller never receives this response.
                response.close()
                throw HttpSecurityTipException()
            }
            return response
        } catch (ex: Exception) {
            trackEvent(
                    "dev_api_network_error", mapOf(
                    "error" to ex.toString(),
                    "request_url" to request.url.toString()
            ))
            throw ex
        }
    }
}
