package com.jaldara.cn.ui.account

import io.reactivex.functions.Consumer

/**
 * Supplying this handler keeps a failed load from reaching RxJava's global error handler.
 */
object AvatarGifErrorConsumer: Consumer<Throwable> {
    // Failures while loading the GIF avatar are ignored
    override fun accept(it: Throwable) {

    }

}
