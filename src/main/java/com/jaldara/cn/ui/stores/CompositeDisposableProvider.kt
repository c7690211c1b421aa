/*
 * Supplies a new, empty CompositeDisposable each time it is invoked.
 */
package com.jaldara.cn.ui.stores

import io.reactivex.disposables.CompositeDisposable

object CompositeDisposableProvider: () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable {
        return CompositeDisposable()
    }
}
