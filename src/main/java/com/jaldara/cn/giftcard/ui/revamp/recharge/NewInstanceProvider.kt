package com.jaldara.cn.giftcard.ui.revamp.recharge

import y.a.u.a

object NewInstanceProvider : Function0<a> {
    /**
     * Builds a new instance on every call. Nothing is cached.
     */
    override fun invoke() = a()
}
