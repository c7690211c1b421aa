package com.jaldara.cn.giftcard.ui.order

import y.a.u.a

class LazyApiProvider : () -> a {
    /**
     * Each call constructs a new a. Only the provider itself is shared.
     */
    override fun invoke(): a = a()
    companion object {
        val instance = LazyApiProvider()
    }
}
