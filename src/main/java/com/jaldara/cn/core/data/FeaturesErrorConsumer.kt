/*
 * Reports any error to the callback as a null list and does not rethrow it.
 */
package com.jaldara.cn.core.data

import io.reactivex.functions.Consumer

internal class FeaturesErrorConsumer(private val callback: (List<String>?) -> Unit) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        callback(null)
    }
}
