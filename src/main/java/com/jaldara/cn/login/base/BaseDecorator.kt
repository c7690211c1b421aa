/*
 * Lifecycle-observing helper base that shows network error dialogs and snackbars for a host
 * activity and ties a bag of Rx subscriptions to the lifecycle. Once it is registered as an
 * observer, each lifecycle event calls the matching hook. Subclasses must supply onCreate.
 * onDestroy disposes everything in disposables, so an override of onDestroy that skips super
 * leaves those subscriptions running.
 */
package com.jaldara.cn.login.base

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.core.MainApplication
import app.logging.LogSink
import app.network.http.HttpSecurityException
import app.mobile.shared.widget.snackbar.SnackbarHelper
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar
import com.jaldara.cn.alvidex.NetworkUnavailableDialogFragment

abstract class BaseDecorator : LogSink, LifecycleObserver {

  val app: MainApplication by lazy(AppSupplier)

  /**
   * Disposed in onDestroy; after that, any subscription added to a disposed CompositeDisposable is
   * disposed at once.
   */
  val disposables = io.reactivex.disposables.CompositeDisposable()

  fun showNetworkError(activity: com.jaldara.cn.baselib.base.BaseActivity, context: View?, throwable: Throwable) {
    val tag = "TAG_NETWORK_UNAVAILABLE"
    // Show the dialog only if it is not already on screen
    if (activity.supportFragmentManager.findFragmentByTag(tag) !is NetworkUnavailableDialogFragment) {
      try {
        // Security failures pass their message to the dialog, and every other error gets the
        // default dialog.
        val dialogFragment = if (throwable is HttpSecurityException) {
          NetworkUnavailableDialogFragment.newInstance("", throwable.message)
        } else {
          NetworkUnavailableDialogFragment.newInstance()
        }
        dialogFragment.show(activity.supportFragmentManager, tag)
      } catch (ex: Exception) {
        ex.printStackTrace()
      }
    }
  }

  fun showSnackbar(context: View?, msg: String) {
    context?.let { v ->
      val snackbar = Snackbar.make(v, msg, Snackbar.LENGTH_LONG)
      SnackbarHelper.style(snackbar)
      (snackbar.view.findViewById<View>(R.id.snackbar_text) as TextView).maxLines = 5
      snackbar.show()
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  abstract fun onCreate()

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  open fun onStart() {
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  open fun onResume() {
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  open fun onPause() {
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  open fun onStop() {
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  open fun onDestroy() {
    disposables.dispose()
  }

  private object AppSupplier : Function0<MainApplication> {
    override fun invoke(): MainApplication = MainApplication.getInstance()
  }

}
