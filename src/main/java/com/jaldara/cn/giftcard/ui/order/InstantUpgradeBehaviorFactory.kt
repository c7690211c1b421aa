/*
 * Singleton function object that returns a fresh, empty CompositeDisposable per call.
 */
package com.jaldara.cn.giftcard.ui.order

import io.reactivex.disposables.CompositeDisposable

object InstantUpgradeBehaviorFactory : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}
