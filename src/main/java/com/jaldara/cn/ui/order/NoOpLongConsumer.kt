/*
 * RxJava Consumer of Long values that ignores every value it receives.
 */
package com.jaldara.cn.ui.order

import io.reactivex.functions.Consumer

object NoOpLongConsumer : Consumer<Long> {

    override fun accept(t: Long) {
        // no-op
    }
}
