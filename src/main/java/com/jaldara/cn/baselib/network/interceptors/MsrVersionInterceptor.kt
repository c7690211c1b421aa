/*
 * Adds a fixed x-msr-version header of 4 to every request; addHeader appends, so any existing
 * value is kept as well.
 */
package com.jaldara.cn.baselib.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

object MsrVersionInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder()
                .addHeader("x-msr-version","4")
                .build())
    }
}
