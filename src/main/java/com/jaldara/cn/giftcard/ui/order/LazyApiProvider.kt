/*
 * A shared function object that returns a new, empty CompositeDisposable on each call.
 */
package com.jaldara.cn.giftcard.ui.order

import io.reactivex.disposables.CompositeDisposable

class LazyApiProvider : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
    companion object {
        val instance = LazyApiProvider()
    }
}
