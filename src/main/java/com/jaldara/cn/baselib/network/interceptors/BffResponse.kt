/*
 * Holds the three fields BffExceptionInterceptor reads from a JSON response body, each of which
 * may be null.
 */
package com.jaldara.cn.baselib.network.interceptors

data class BffResponse(
    val code: Int?,
    val message: String?,
    val transactionId: String?
)
