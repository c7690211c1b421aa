/*
 * Adds platform, version, a fixed language tag and a v1 signature to every request. The signature
 * is built from the request as it was before these headers were added.
 */
package com.jaldara.cn.baselib.network.interceptors

import app.core.MainApplication
import app.util3.ApiRequestFactory
import okhttp3.Interceptor
import okhttp3.Response

object LogSignInterceptor : Interceptor {

    /**
     * Read when the object is first used, so MainApplication.instance must already be set by then.
     */
    val app = MainApplication.instance

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = request.newBuilder()
            .addHeader("x-phone-type", "ANDROID")
            .addHeader("x-app-version", app.getVersionName())
            .addHeader("lang", if (app.isLocaleEnabled()) "zh_cn" else "en_US")
            .addHeader("x-signature", ApiRequestFactory.buildV1Header(app.getVersionName(), request, true))
            .build()

        return chain.proceed(newRequest)
    }
}
