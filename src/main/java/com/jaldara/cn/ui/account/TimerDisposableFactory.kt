/*
 * Supplies a new, empty CompositeDisposable each time it is invoked.
 */
package com.jaldara.cn.ui.account

import io.reactivex.disposables.CompositeDisposable

object TimerDisposableFactory : () -> CompositeDisposable {

    override fun invoke() = CompositeDisposable()

}
