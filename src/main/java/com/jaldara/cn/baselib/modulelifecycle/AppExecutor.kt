/*
 * Forwards the lifecycle events of whatever LifecycleOwner this observer is added to on to the
 * ModuleLifeCycleManager singleton. Each annotated handler maps one Lifecycle.Event (create,
 * start, resume, pause or stop) to the matching dispatch call. ON_DESTROY has no handler, so it is
 * not forwarded.
 */
package com.jaldara.cn.baselib.modulelifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.lifecycle.ModuleLifeCycleManager
import java.io.IOException

internal class AppExecutor : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    internal fun onCreate() {
        ModuleLifeCycleManager.getInstance().dispatchOnCreate()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    internal fun onPause() {
        ModuleLifeCycleManager.getInstance().dispatchOnPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    internal fun onResume() {
        ModuleLifeCycleManager.getInstance().dispatchOnResume()
    }

    @Throws(IOException::class)
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    internal fun onStart() {
        ModuleLifeCycleManager.getInstance().dispatchOnStart()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    internal fun onStop() {
        ModuleLifeCycleManager.getInstance().dispatchOnStop()
    }

}
