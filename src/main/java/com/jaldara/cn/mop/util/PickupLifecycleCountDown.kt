/*
 * Wraps a CountDownTimer so that each tick and the finish are handed to a Callback together with
 * the current payload, which may be null.
 */
package com.jaldara.cn.mop.util

import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

/**
 * Cancels itself on ON_STOP and ON_DESTROY once observing a lifecycle; ticks go to onTick.
 */
@NBSInstrumented
class PickupLifecycleCountDown<T> protected constructor() : CountDownTimer(0, 0), LifecycleObserver {

    /**
     * Assign this before starting the timer, because a tick or finish on an unset lateinit
     * listener throws.
     */
    lateinit var listener: Callback<T?>

    /**
     * Read at every tick and at finish, so a change made mid-countdown shows up in later
     * callbacks.
     */
    var payload: T? = null

    override fun onFinish() {
        listener.onFinished(payload)
    }

    override fun onTick(millisUntilFinished: Long) {
        listener.onTick(payload, millisUntilFinished)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // A cancelled CountDownTimer does not call onFinish, so the listener gets no finish once
        // the screen stops.
        cancel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        cancel()
    }

    interface Callback<O> {
        fun onFinished(payload: O)
        fun onTick(payload: O, millisUntilFinished: Long)
    }

}
