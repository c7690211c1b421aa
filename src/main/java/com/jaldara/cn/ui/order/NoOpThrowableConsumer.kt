/*
 * RxJava Consumer of Throwable that discards every error it receives.
 */
package com.jaldara.cn.ui.order

import io.reactivex.functions.Consumer

object NoOpThrowableConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        // no-op
    }
}
