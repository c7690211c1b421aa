/*
 * Wraps any status-update error in a DataException with code 0, the unknown-error type and the
 * original message.
 */
package com.jaldara.cn.core.data

import io.reactivex.functions.Consumer

object UpdateStatusErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        throw DataException(errorCode = 0, message = it.message, errorType = ErrorType.UnknownError)
    }

}
