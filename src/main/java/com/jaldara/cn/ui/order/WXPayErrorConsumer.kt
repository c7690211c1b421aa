/*
 * Singleton RxJava throwable consumer whose accept does not act on the error.
 */
package com.jaldara.cn.ui.order

import io.reactivex.functions.Consumer

object WXPayErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
