/*
 * Rx consumer of throwables whose accept method ignores every error.
 */
package com.jaldara.cn.mop.ui.pickup

import io.reactivex.functions.Consumer

internal object NoOpThrowableConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable?) {
    }

}
