/*
 * Singleton function object returning a new, empty CompositeDisposable on every call.
 */
package com.jaldara.cn.ui.order

import io.reactivex.disposables.CompositeDisposable

object DecoratorMDisposablesFactory : () -> CompositeDisposable {
  override fun invoke() = CompositeDisposable()
}
