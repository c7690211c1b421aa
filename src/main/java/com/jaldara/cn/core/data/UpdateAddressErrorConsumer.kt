/*
 * Rethrows any address-update error as a DataException with code 0 and the unknown-error type.
 */
package com.jaldara.cn.core.data

import io.reactivex.functions.Consumer

object UpdateAddressErrorConsumer : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        throw DataException(errorCode = 0, message = it.message, errorType = ErrorType.UnknownError)
    }

}
