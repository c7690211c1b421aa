package com.jaldara.cn.baselib.network.interceptors

import app.util.DeviceInfo
import okhttp3.Interceptor
import okhttp3.Response

object DeviceFPInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val deviceFingerprintCode = DeviceInfo.fingerprintCode

        // The x-bs-device-id header is added only once a fingerprint code exists; otherwise the
        // request goes out unchanged.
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
