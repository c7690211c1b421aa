/*
 * Error handler for order creation that discards any throwable without logging it.
 */
package com.jaldara.cn.ui.order

import io.reactivex.functions.Consumer

object CreateOrderErrorIgnorer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // Do nothing
    }
}
