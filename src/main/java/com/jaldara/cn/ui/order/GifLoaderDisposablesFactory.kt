/*
 * Returns a new, empty CompositeDisposable for GIF loading on each call.
 */
package com.jaldara.cn.ui.order

import io.reactivex.disposables.CompositeDisposable

object GifLoaderDisposablesFactory : () -> CompositeDisposable {
    override fun invoke(): CompositeDisposable = CompositeDisposable()
}
