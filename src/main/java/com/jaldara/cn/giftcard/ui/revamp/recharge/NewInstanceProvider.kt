/*
 * Creates a fresh, empty CompositeDisposable each time it is invoked.
 */
package com.jaldara.cn.giftcard.ui.revamp.recharge

import io.reactivex.disposables.CompositeDisposable

object NewInstanceProvider : Function0<CompositeDisposable> {
    override fun invoke() = CompositeDisposable()
}
