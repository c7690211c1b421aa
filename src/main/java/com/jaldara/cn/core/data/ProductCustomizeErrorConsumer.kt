/*
 * Rethrows any customization error as a DataException, keeping only its message and using code 0.
 */
package com.jaldara.cn.core.data

import io.reactivex.functions.Consumer

object ProductCustomizeErrorConsumer : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        throw DataException(errorCode = 0, message = it.message, errorType = ErrorType.UnknownError)
    }

}
