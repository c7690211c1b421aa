/*
 * Adds a bearer Authorization header, built from the application's session token, to every request
 * unless the request carries a No-Authentication header; requests with that header go through
 * untouched.
 */
package com.jaldara.cn.baselib.network.interceptors

import app.core.MainApplication
import app.util3.ApiRequestFactory
import okhttp3.Interceptor
import okhttp3.Response

object AuthInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Only the presence of No-Authentication matters, not its value, and the header itself is
        // still sent on with the request.
        val newRequest = if (request.header("No-Authentication") == null) {
            val sessionToken = MainApplication.instance.getSessionToken()
            request.newBuilder()
                .addHeader("Authorization", ApiRequestFactory.bearerHeader(sessionToken))
                .build()
        } else {
            request
        }

        return chain.proceed(newRequest)
    }
}
