/*
 * Background job service base that offers the application singleton lazily, logging through
 * LogSink, and a shared bag for Rx subscriptions.
 */
package com.jaldara.cn.login.base

import androidx.core.app.SafeJobIntentService
import app.core.MainApplication
import app.logging.LogSink

abstract class BaseJobIntentService : SafeJobIntentService(), LogSink {

  val app: MainApplication by lazy(AppSupplier)

  val disposables = io.reactivex.disposables.CompositeDisposable()

  private object AppSupplier : Function0<MainApplication> {
    override fun invoke(): MainApplication = MainApplication.getInstance()
  }

}
