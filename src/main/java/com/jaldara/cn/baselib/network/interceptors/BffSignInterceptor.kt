package com.jaldara.cn.baselib.network.interceptors

import app.core.MobileApp
import app.util.ApiUtil
import app.util.LocaleUtil
import okhttp3.Interceptor
import okhttp3.Response

object BffSignInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The signature is computed from the original request, so the headers added below are not
        // part of it. addHeader appends, so a header already present is sent twice.
        val request = chain.request()

        // generate signature here
        val newRequest = request.newBuilder()
            .addHeader("x-phone-type", "ANDROID")
            .addHeader("x-app-version", MobileApp.instance.appVersion)
            .addHeader("lang", LocaleUtil.getLocale(MobileApp.instance).toString())
            .addHeader("x-language-type", LocaleUtil.getLocale(MobileApp.instance).toString())
            .addHeader("x-signature", ApiUtil.signWithAppBff(MobileApp.instance.appVersion, request))
            .build()

        return chain.proceed(newRequest)
    }
}
