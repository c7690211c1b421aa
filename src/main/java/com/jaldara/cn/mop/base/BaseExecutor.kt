/*
 * Base for lifecycle-aware helpers. Each hook is an empty method bound to its event through
 * @OnLifecycleEvent, so once the helper is registered as an observer, a subclass overrides only
 * the events it needs. app resolves MainApplication lazily, on first use.
 */
package com.jaldara.cn.mop.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.core.MainApplication
import app.logging.LogSink

abstract class BaseExecutor : LogSink, LifecycleObserver {
  val app: MainApplication by lazy { MainApplication.getInstance() }

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  open fun onCreate() {
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  open fun onDestroy() {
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

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  open fun onStop() {
  }
}
