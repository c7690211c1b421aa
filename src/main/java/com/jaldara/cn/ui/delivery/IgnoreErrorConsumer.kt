/*
 * Accepts any Throwable and discards it without logging or rethrowing it.
 */
package com.jaldara.cn.ui.delivery

import io.reactivex.functions.Consumer

internal object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Do nothing
    }
}
