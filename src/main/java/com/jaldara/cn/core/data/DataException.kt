/*
 * Exception that carries a numeric error code and a type string with its message; NO_HTTP_CODE is
 * zero.
 */
package com.jaldara.cn.core.data

class DataException(
    errorCode: Int,
    override val message: String?,
    errorType: String = ""
) : Exception(message) {
    val code: Int = errorCode
    val type: String = errorType

    companion object {
        const val NO_HTTP_CODE = 0
    }
}
