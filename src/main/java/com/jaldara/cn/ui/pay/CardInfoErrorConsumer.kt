package com.jaldara.cn.ui.pay

import io.reactivex.functions.Consumer

/**
 * Holds no state, so this one instance serves every subscription.
 */
internal object CardInfoErrorConsumer: Consumer<Throwable> {

    // Errors while loading the card info are ignored.
    override fun accept(t: Throwable?) {
    }
}
