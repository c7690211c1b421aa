/*
 * Returns a new, empty CompositeDisposable for timers on each call.
 */
package com.jaldara.cn.ui.order

import io.reactivex.disposables.CompositeDisposable

object TimerDisposablesFactory : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}
