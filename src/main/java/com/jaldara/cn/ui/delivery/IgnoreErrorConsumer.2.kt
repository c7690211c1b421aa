package com.jaldara.cn.ui.delivery

import io.reactivex.functions.Consumer

/**
 * Swallows stream errors without logging, so failures stay silent.
 */
internal object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
    }
}
