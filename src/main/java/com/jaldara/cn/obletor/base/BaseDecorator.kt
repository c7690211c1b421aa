/*
 * Base for decorators that observe a lifecycle: each annotated method runs on its matching event,
 * and onDestroy disposes every subscription gathered in disposables. Subclasses must supply
 * onCreate and may override the other callbacks, which do nothing by default.
 */
package com.jaldara.cn.obletor.base

import android.annotation.SuppressLint
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.core.MainApplication
import app.logging.LogSink

@SuppressLint("MagicNumber")
abstract class BaseDecorator : LogSink, LifecycleObserver {

  val app by lazy { MainApplication.getInstance() }
  /**
   * After onDestroy disposes this container, anything added to it later is disposed at once, so a
   * decorator cannot be reused past ON_DESTROY.
   */
  val disposables = io.reactivex.disposables.CompositeDisposable()

  fun hideKeyboard(activity: BaseActivity) {
    // Does nothing when no view has focus, since the window token comes from the focused view.
    activity.currentFocus?.let {
      val inputManager =
          activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      inputManager.hideSoftInputFromWindow(it.windowToken, 0)
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  abstract fun onCreate()

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  open fun onDestroy() {
    disposables.dispose()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  open fun onPause() {
    // Do nothing.
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  open fun onResume() {
    // Do nothing.
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  @SuppressLint("NoBlankLineBeforeRbrace")
  open fun onStart() {
    // Do nothing.
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  open fun onStop() {
    // Do nothing.
  }
}
