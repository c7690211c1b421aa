package com.jaldara.cn.giftcard.ui.revamp.recharge

import io.reactivex.disposables.CompositeDisposable

object NewInstanceProvider : Function0<a> {
    /**
     * Builds a new instance on every call. Nothing is cached.
     */
    override fun invoke() = CompositeDisposable()
}
