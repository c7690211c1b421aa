/*
 * No-op consumer for the Disposable handed over at subscription, used with doOnSubscribe.
 */
package com.jaldara.cn.ui.welcome

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

object PickupOrderDisposableIgnorer : Consumer<Disposable> {
    override fun accept(it: Disposable) = Unit
}
