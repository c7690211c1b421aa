package com.jaldara.cn.login.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import app.core.MainApplication
import app.logging.LogSink

abstract class BaseViewModel : ViewModel(), LifecycleObserver, LogSink {

  val app: MainApplication by lazy(AppSupplier)

  /**
   * Created lazily, so onCleared creates an empty one if nothing used it before.
   */
  val onClearedDisposables: y.a.u.a by lazy(DisposablesSupplier)

  /**
   * Runs once when the ViewModel is discarded.
   */
  override fun onCleared() {
    super.onCleared()
    onClearedDisposables.f()
  }

  private object AppSupplier : Function0<MainApplication> {
    override fun invoke(): MainApplication = MainApplication.getInstance()
  }

  private object DisposablesSupplier : Function0<y.a.u.a> {
    override fun invoke(): y.a.u.a = y.a.u.a()
  }

}
