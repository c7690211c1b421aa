/*
 * Converts any Throwable into a DataException with code 0 and the original message, then throws
 * it.
 */
package com.jaldara.cn.core.data

import io.reactivex.functions.Consumer

internal object DeleteAddressErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        throw DataException(0, t.message, "unknown error") //non-wrapped-known-exception
    }
}
