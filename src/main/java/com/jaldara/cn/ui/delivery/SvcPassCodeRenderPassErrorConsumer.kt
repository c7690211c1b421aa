package com.jaldara.cn.ui.delivery

import io.reactivex.functions.Consumer

/**
 * Error consumer for the SvcPassCode render pass rx request; errors are ignored.
 */
object SvcPassCodeRenderPassErrorConsumer : Consumer<Throwable> {
    /**
     * Returns Unit for every throwable; nothing is logged, rethrown or retried here.
     */
    override fun accept(it: Throwable) = Unit
}
