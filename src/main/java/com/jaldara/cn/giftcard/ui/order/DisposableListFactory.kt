package com.jaldara.cn.giftcard.ui.order

import y.a.u.a

/**
 * Provides an empty disposable container.
 */
object DisposableListFactory : () -> a {
    /**
     * Each invocation yields a distinct a instance.
     */
    override fun invoke(): a = a()
}
