/*
 * Sets platform, app version and device id headers on every request, plus the user's loyalty tier
 * in upper case only while a session token exists.
 */
package com.jaldara.cn.baselib.network.interceptors

import app.core.MainApplication
import app.util3.DeviceInfo2
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

object CommonInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // header() replaces any earlier value with the same name, unlike addHeader, so no
        // duplicate of these headers is sent.
        val requestBuilder = request.newBuilder()
            .header("x-phone-type", "ANDROID")
            .header("x-app-version", MainApplication.instance.getVersionName())
            .header("x-device-id", DeviceInfo2.getDeviceUuid(MainApplication.instance))

        if (MainApplication.instance.hasSessionToken()) {
            requestBuilder.header(
                    "x-member-level",
                MainApplication.instance.session.loyaltyTier.uppercase(Locale.ROOT)
            )
        }

        return chain.proceed(requestBuilder.build())
    }
}
