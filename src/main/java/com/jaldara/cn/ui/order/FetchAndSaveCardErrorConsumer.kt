/*
 * Ignores the error's details and runs the supplied callback for any throwable.
 */
package com.jaldara.cn.ui.order

import io.reactivex.functions.Consumer

class FetchAndSaveCardErrorConsumer(private val cb: () -> Unit) : Consumer<Throwable> {
    override fun accept(err: Throwable) {
        cb()
    }
}
