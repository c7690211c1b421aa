package com.jaldara.cn.giftcard.ui.order

import y.a.u.a

/**
 * Creates an empty disposable container.
 */
object CompositeDisposableFactory : () -> a {
    /**
     * Builds a new a per call, so callers never share one.
     */
    override fun invoke(): a = a()
}
