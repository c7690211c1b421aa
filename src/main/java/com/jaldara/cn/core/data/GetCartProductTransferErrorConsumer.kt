/*
 * Converts any Throwable into a DataException with code 0 and the original message, then throws
 * it.
 */
package com.jaldara.cn.core.data

import io.reactivex.functions.Consumer

internal object GetCartProductTransferErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        throw DataException(0, it.message, "unknown error") //non-wrapped-known-exception
    }
}
