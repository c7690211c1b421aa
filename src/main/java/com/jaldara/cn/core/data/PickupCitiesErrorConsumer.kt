/*
 * Rethrows any stream error as a DataException with code 0, the unknown-error type and the
 * original message.
 */
package com.jaldara.cn.core.data

import io.reactivex.functions.Consumer

object PickupCitiesErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        throw DataException(errorCode = 0, message = it.message, errorType = ErrorType.UnknownError)
    }

}
