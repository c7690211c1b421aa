/*
 * Stateless RxJava error Consumer; accept has an empty body, so every Throwable is discarded.
 */
package com.jaldara.cn.ui.order

import io.reactivex.functions.Consumer

object OnFetchAndSaveCardErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {

    }
}
