/*
 * String labels passed as the errorType of a thrown DataException.
 */
package com.jaldara.cn.core.data

class ErrorType {
    companion object {
        const val UnknownError = "unknown error"
        const val DATA_NOT_FOUND = "data not found"
        const val DATA_NULL = "data null"
    }
}
