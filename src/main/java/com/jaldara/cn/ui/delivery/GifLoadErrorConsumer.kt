/*
 * Swallows GIF loading errors: the consumer body is empty.
 */
package com.jaldara.cn.ui.delivery

import io.reactivex.functions.Consumer

object GifLoadErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {

    }
}
