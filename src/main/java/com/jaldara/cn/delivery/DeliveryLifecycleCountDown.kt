/*
 * A CountDownTimer that also observes a lifecycle. An ON_STOP or ON_DESTROY event cancels it, and
 * each tick and the finish are passed to callback together with data.
 */
package com.jaldara.cn.delivery

import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.logging.LogSink
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

/*
for delivery when on stop or on destroy cancel this count down
*/
@NBSInstrumented
class DeliveryLifecycleCountDown<T>(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval), LifecycleObserver {

    var data: T? = null

    /**
     * Must be assigned before start(), because onTick and onFinish read it with no check and an
     * unset lateinit throws.
     */
    lateinit var callback: TickCallback<T>

    @OnLifecycleEvent (Lifecycle.Event.ON_STOP)
    fun onStop() {
        cancel()
    }

    @OnLifecycleEvent (Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        cancel()
    }

    override fun onTick(millisUntilFinished: Long) {
        LogSink.NOOP.log(this, "onTick: unit $millisUntilFinished")
        // The cast to T is unchecked, so a data still null at this point is handed to the callback
        // as null.
        callback.onTicked(data as T, millisUntilFinished)
    }

    override fun onFinish() {
        callback.onFinished(data as T)
    }

    interface TickCallback<O> {
        fun onTicked(data: O, unit: Long)
        fun onFinished(data: O)
    }
}
