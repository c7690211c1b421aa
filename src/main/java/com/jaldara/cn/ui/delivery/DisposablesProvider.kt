/*
 * Function object that returns a new CompositeDisposable on every call.
 */
package com.jaldara.cn.ui.delivery

import io.reactivex.disposables.CompositeDisposable

private object DisposablesProvider : () -> CompositeDisposable {
  override fun invoke(): CompositeDisposable {
    return CompositeDisposable()
  }
}
