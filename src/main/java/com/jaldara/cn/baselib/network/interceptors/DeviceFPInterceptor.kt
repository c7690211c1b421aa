/*
 * Adds the device fingerprint code as an x-bs-device-id header when DeviceInfo2 provides one;
 * otherwise the request is rebuilt with no changes and sent on.
 */
package com.jaldara.cn.baselib.network.interceptors

import app.util3.DeviceInfo2
import okhttp3.Interceptor
import okhttp3.Response

object DeviceFPInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val deviceFingerprintCode = DeviceInfo2.getFingerprintCode()

        return if (deviceFingerprintCode != null) {
            chain.proceed(
                chain.request().newBuilder()
                .addHeader("x-bs-device-id", deviceFingerprintCode)
                .build())
        } else {
            chain.proceed(
                chain.request().newBuilder()
                    .build())
        }
    }
}
