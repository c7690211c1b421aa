/*
 * Sets each response's Cache-Control header to no-cache, replacing any value the server sent,
 * before the response reaches the caller.
 */
package com.jaldara.cn.baselib.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

object ImageCacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())

        return originalResponse.newBuilder()
            .header("Cache-Control", "no-cache")
            .build()
    }
}
