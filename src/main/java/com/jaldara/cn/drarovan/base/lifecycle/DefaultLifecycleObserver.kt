/*
 * Abstract base for lifecycle observers. The `OnLifecycleEvent` annotations route each lifecycle
 * event to the open method of the same name. Every default method only logs the event, tagged with
 * the subclass's simple name, together with the owner's class name. Subclasses override the events
 * they care about, and can call super to keep the log line.
 */
package com.jaldara.cn.drarovan.base.lifecycle

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

abstract class DefaultLifecycleObserver
    : LifecycleObserver {

    // `ON_ANY` fires for every event as well as the specific handler, so each event produces two
    // log lines unless overridden.
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    open fun onAny(owner: LifecycleOwner) {
        Log.i(javaClass.simpleName, "onAny():owner:" + owner.javaClass.simpleName)

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate(owner: LifecycleOwner) {
        Log.i(javaClass.simpleName, "onCreate():owner:" + owner.javaClass.simpleName)

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart(owner: LifecycleOwner) {
        Log.i(javaClass.simpleName, "onStart():owner:" + owner.javaClass.simpleName)

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop(owner: LifecycleOwner) {
        Log.i(javaClass.simpleName, "onStop():owner:" + owner.javaClass.simpleName)

    }

    // Declaration order is irrelevant; the lifecycle dispatches pause before stop and resume after
    // start.
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause(owner: LifecycleOwner) {
        Log.i(javaClass.simpleName, "onPause():owner:" + owner.javaClass.simpleName)

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume(owner: LifecycleOwner) {
        Log.i(javaClass.simpleName, "onResume():owner:" + owner.javaClass.simpleName)

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy(owner: LifecycleOwner) {
        Log.i(javaClass.simpleName, "onDestroy():owner:" + owner.javaClass.simpleName)

    }

}
