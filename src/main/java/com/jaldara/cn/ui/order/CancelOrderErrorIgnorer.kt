/*
 * Error handler for order cancellation that discards every throwable without logging or
 * rethrowing.
 */
package com.jaldara.cn.ui.order

import io.reactivex.functions.Consumer

object CancelOrderErrorIgnorer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // Do nothing
    }
}
