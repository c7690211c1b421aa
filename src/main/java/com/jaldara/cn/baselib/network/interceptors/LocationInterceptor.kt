/*
 * Adds latitude and longitude headers from the application's location tracker when a location is
 * known; with no location the request goes on unchanged.
 */
package com.jaldara.cn.baselib.network.interceptors

import app.core.MainApplication
import okhttp3.Interceptor
import okhttp3.Response

object LocationInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val currentLocation = MainApplication.instance.locationTracker.location
        return if (currentLocation != null) {
            // Double.toString gives text such as "31.2304", but very small values use exponent
            // form, such as 1.0E-4.
            val latitude = currentLocation.latitude.toString()
            val longitude = currentLocation.longitude.toString()
            chain.proceed(
                chain.request().newBuilder()
                    .addHeader("x-bs-latitude", latitude)
                    .addHeader("x-bs-longitude", longitude)
                    .build())
        } else {
            chain.proceed(
                chain.request().newBuilder()
                    .build())
        }
    }
}
