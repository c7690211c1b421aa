/*
 * String labels for data failures such as a null or missing payload.
 */
package com.jaldara.cn.baselib.network.data

object ErrorType {
    const val DATA_NULL = "data null"
    const val DATA_NOT_FOUND = "data not found"
    const val UnknownError = "unknown error"
}
