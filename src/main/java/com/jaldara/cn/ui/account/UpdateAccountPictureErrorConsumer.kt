/*
 * Receives a Throwable, including null, and returns without acting on it.
 */
package com.jaldara.cn.ui.account

import io.reactivex.functions.Consumer

internal object UpdateAccountPictureErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        // Errors are ignored.
    }
}
