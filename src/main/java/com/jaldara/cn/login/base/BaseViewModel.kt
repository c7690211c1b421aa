/*
 * ViewModel base that gives subclasses the application singleton and a bag of Rx subscriptions
 * that is disposed when the ViewModel is cleared.
 */
package com.jaldara.cn.login.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import app.core.MainApplication
import app.logging.LogSink

abstract class BaseViewModel : ViewModel(), LifecycleObserver, LogSink {

  val app: MainApplication by lazy(AppSupplier)

  /**
   * Created lazily, so if nothing used it before onCleared, the dispose call there creates an
   * empty bag only to dispose it.
   */
  val onClearedDisposables: io.reactivex.disposables.CompositeDisposable by lazy(DisposablesSupplier)

  override fun onCleared() {
    super.onCleared()
    onClearedDisposables.dispose()
  }

  private object AppSupplier : Function0<MainApplication> {
    override fun invoke(): MainApplication = MainApplication.getInstance()
  }

  private object DisposablesSupplier : Function0<io.reactivex.disposables.CompositeDisposable> {
    override fun invoke(): io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()
  }

}
