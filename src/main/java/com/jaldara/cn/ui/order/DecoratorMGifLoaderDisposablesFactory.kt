/*
 * Singleton function object returning a new, empty CompositeDisposable on every invocation.
 */
package com.jaldara.cn.ui.order

import io.reactivex.disposables.CompositeDisposable

object DecoratorMGifLoaderDisposablesFactory : () -> CompositeDisposable {
  override fun invoke() = CompositeDisposable()
}
