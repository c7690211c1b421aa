/*
 * Adds platform, app version, language and signature headers to every request. The signature comes
 * from buildV2Header applied to the original request, so it is computed before these new headers
 * exist.
 */
package com.jaldara.cn.baselib.network.interceptors

import app.core.MainApplication
import app.util3.ApiRequestFactory
import app.util3.LanguageManager
import okhttp3.Interceptor
import okhttp3.Response

object BffSignInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // generate signature here
        val newRequest = request.newBuilder()
            .addHeader("x-phone-type", "ANDROID")
            .addHeader("x-app-version", MainApplication.instance.getVersionName())
            .addHeader("lang", LanguageManager.getLocale(MainApplication.instance).toString())
            .addHeader("x-language-type", LanguageManager.getLocale(MainApplication.instance).toString())
            .addHeader("x-signature", ApiRequestFactory.buildV2Header(MainApplication.instance.getVersionName(), request))
            .build()

        return chain.proceed(newRequest)
    }
}
