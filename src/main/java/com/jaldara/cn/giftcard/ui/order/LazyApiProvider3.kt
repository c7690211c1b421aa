package com.jaldara.cn.giftcard.ui.order

import y.a.u.a

class LazyApiProvider3 : () -> a {
    /**
     * Each call returns a newly constructed a. The shared companion instance holds no a.
     */
    override fun invoke(): a = a()
    companion object {
        val instance = LazyApiProvider3()
    }
}
