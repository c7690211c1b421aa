/*
 * Supplies a factory that returns a new, empty CompositeDisposable on every call.
 */
package com.jaldara.cn.ui.account

import io.reactivex.disposables.CompositeDisposable

internal object DisposablePoolInitializer : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable {
        return CompositeDisposable()
    }

}
