/*
 * An RxJava error consumer that discards every throwable it receives, so such failures end
 * silently.
 */
package com.jaldara.cn.ui.welcome

import io.reactivex.functions.Consumer

internal object DelayStartAnimationEndErrorHandler : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        // Errors are ignored.
    }
}
