package com.jaldara.cn.giftcard.ui.order

import y.a.u.a

class LazyApiProvider2 : () -> a {
    /**
     * Each invocation builds a fresh a, and the companion instance is reused.
     */
    override fun invoke(): a = a()
    companion object {
        val instance = LazyApiProvider2()
    }
}
