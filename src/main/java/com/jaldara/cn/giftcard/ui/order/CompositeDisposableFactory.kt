/*
 * Singleton function object that returns a new, empty CompositeDisposable on each call.
 */
package com.jaldara.cn.giftcard.ui.order

import io.reactivex.disposables.CompositeDisposable

/**
 * Creates an empty disposable container.
 */
object CompositeDisposableFactory : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}
