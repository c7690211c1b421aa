/*
 * Converts any product-detail error into a DataException with code 0, the unknown type and the
 * original message.
 */
package com.jaldara.cn.core.data

import io.reactivex.functions.Consumer

object ProductDetailErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        throw DataException(errorCode = 0, message = it.message, errorType = ErrorType.UnknownError)
    }
}
