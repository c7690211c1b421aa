/*
 * Returns a new, empty CompositeDisposable each time it is invoked.
 */
package com.jaldara.cn.ui.order

import io.reactivex.disposables.CompositeDisposable

object DisposablesFactory : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}
