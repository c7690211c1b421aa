package com.jaldara.cn.services.jsbridge

import app.core.MainApplication
import app.util3.ApiRequestFactory
import app.util3.LanguageManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * A page's bridge request to one of the app's own hosts carries the app's headers and signature,
 * as BffSignInterceptor adds them to the app's own BFF calls; requests to other hosts pass
 * unchanged.
 */
class JsBridgeNetworkInterceptor(private val app: MainApplication) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val host = request.url.host
        if (host != APP_HOST && !host.endsWith(".$APP_HOST")) {
            return chain.proceed(request)
        }
        val newRequest = request.newBuilder()
            .header("x-phone-type", "ANDROID")
            .header("x-app-version", app.getVersionName())
            .header("x-language-type", LanguageManager.getLocale(app).toString())
            .header("x-signature", ApiRequestFactory.buildV2Header(app.getVersionName(), request))
            .build()
        return chain.proceed(newRequest)
    }

    private companion object {
        const val APP_HOST = "shop.example"
    }
}
