/*
 * Discards any timer error without logging it or rethrowing it.
 */
package com.jaldara.cn.ui.order

import io.reactivex.functions.Consumer

object GetTimerErrorConsumer : Consumer<Throwable> {
    override fun accept(err: Throwable) {
        // Do nothing
    }
}
