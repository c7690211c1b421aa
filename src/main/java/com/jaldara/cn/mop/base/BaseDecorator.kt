/*
 * Base for lifecycle-bound decorators that report social check-in results. Each message helper
 * maps the platform name to the text for a failed, completed or cancelled check-in and shows it as
 * a long snackbar. Once the decorator is added as an observer, lifecycle events reach the hooks
 * through @OnLifecycleEvent. onCreate is abstract, and ON_DESTROY clears the shared disposables.
 */
package com.jaldara.cn.mop.base

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.core.MainApplication
import app.logging.LogSink
import app.share.Platform2
import com.google.android.material.snackbar.Snackbar
import com.jaldara.cn.mop.R
import core.mobile.app.ui.view.applyStyle
import io.reactivex.disposables.CompositeDisposable

abstract class BaseDecorator : LogSink, LifecycleObserver {
  val app: MainApplication by lazy { MainApplication.getInstance() }
  /**
   * clear() disposes every subscription added here but leaves the container usable for new ones.
   */
  val disposables = CompositeDisposable()

  protected fun showFailedCheckinMessage(view: View?, platform: Platform2?, code: Int) {
    // Only wechat, moment and weibo produce a message; any other name, or a null platform, shows
    // nothing.
    when (platform?.platformName) {
      "wechat" -> {
        showSnackbar(view, app.getString(R.string.pickup_failed_checkin_on_wechat))
      }
      "moment" -> {
        showSnackbar(view, app.getString(R.string.pickup_failed_checkin_on_wechat_moments))
      }
      "weibo" -> {
        showSnackbar(view, app.getString(R.string.pickup_failed_checkin_on_weibo))
      }
    }
  }

  protected fun showCompletedCheckinMessage(view: View?, platform: Platform2?, code: Int) {
    when (platform?.platformName) {
      "wechat" -> {
        showSnackbar(view, app.getString(R.string.pickup_completed_checkin_on_wechat))
      }
      "moment" -> {
        showSnackbar(view, app.getString(R.string.pickup_completed_checkin_on_wechat_moments))
      }
      "weibo" -> {
        showSnackbar(view, app.getString(R.string.pickup_completed_checkin_on_weibo))
      }
    }
  }

  protected fun showCancelledCheckinMessage(view: View?, platform: Platform2?, code: Int) {
    when (platform?.platformName) {
      "wechat" -> {
        showSnackbar(view, app.getString(R.string.pickup_cancelled_checkin_on_wechat))
      }
      "moment" -> {
        showSnackbar(view, app.getString(R.string.pickup_cancelled_checkin_on_wechat_moments))
      }
      "weibo" -> {
        showSnackbar(view, app.getString(R.string.pickup_cancelled_checkin_on_weibo))
      }
    }
  }

  private fun showSnackbar(view: View?, msg: String) {
    // A null view shows nothing instead of reaching Snackbar.make.
    if (null == view) return
    val snackBar = Snackbar.make(view, msg, Snackbar.LENGTH_LONG)
    applyStyle(snackBar)
    val textView = snackBar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
    textView.maxLines = 5
    snackBar.show()
  }

  /**
   * Subclasses that override this must call super, or the subscriptions in disposables outlive the
   * destroy event.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  open fun onDestroy() {
    disposables.clear()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  open fun onPause() {
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  open fun onResume() {
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  open fun onStart() {
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  abstract fun onCreate()

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  open fun onStop() {
  }
}
