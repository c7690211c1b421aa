/*
 * Adds a success check to Retrofit responses that carry a BffResponseWrapper.
 */
@file:JvmName("BffResponseWrapperKt")

package com.jaldara.cn.baselib.network.data

import app.util2.intOrZero
import retrofit2.Response

fun <T> Response<BffResponseWrapper<T>>.isSuccess(): Boolean {
    // The body must be non-null and its code must be in 200..299, so 204 passes and 300 fails.
    return this.body() != null && (this.body()?.code.intOrZero() >= 200 && this.body()?.code.intOrZero() < 300)
}
