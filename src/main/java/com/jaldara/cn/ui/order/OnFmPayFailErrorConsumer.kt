/*
 * Stateless RxJava error Consumer with an empty accept that ignores any Throwable.
 */
package com.jaldara.cn.ui.order

import io.reactivex.functions.Consumer

object OnFmPayFailErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {

    }
}
