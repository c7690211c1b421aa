/*
 * Stateless factory returning a new, empty CompositeDisposable on every invoke call.
 */
package com.jaldara.cn.ui

import io.reactivex.disposables.CompositeDisposable

object DisposablesFactory : () -> CompositeDisposable {
    override fun invoke() = CompositeDisposable()
}
