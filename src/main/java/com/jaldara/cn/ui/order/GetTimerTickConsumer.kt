/*
 * Receives each timer tick value and does nothing with it.
 */
package com.jaldara.cn.ui.order

import io.reactivex.functions.Consumer

object GetTimerTickConsumer : Consumer<Long> {
    override fun accept(l: Long) {
        // Do nothing
    }
}
