package com.jaldara.cn.baselib.network.interceptors

import app.core.MainApplication
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app's user agent (see MainApplication.getUserAgent) as the User-Agent header of every
 * request.
 */
object UserAgentInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("User-Agent", MainApplication.instance.getUserAgent())
            .build()
        return chain.proceed(request)
    }
}
