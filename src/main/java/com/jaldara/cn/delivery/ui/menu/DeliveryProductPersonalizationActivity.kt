/*
 * A screen with no behavior of its own beyond BaseActivity. Each lifecycle override only reports
 * timing to a performance-tracing agent around the superclass call.
 */
package com.jaldara.cn.delivery.ui.menu

import android.os.Bundle
import android.view.KeyEvent
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.delivery.base.BaseActivity

@NBSInstrumented
class DeliveryProductPersonalizationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so that the base setup falls inside the measured
        // span.
        NBSTraceEngine.startTracing(this.javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }


    /**
     * The key press is recorded, then the superclass result is returned unchanged, so key handling
     * stays as BaseActivity defines it.
     */
    override fun onKeyDown(keycode: Int, keyEvent: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keycode, this.javaClass.name)
        return super.onKeyDown(keycode, keyEvent)
    }


    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }


    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }


    override fun onStart() {
        // The start is reported before super.onStart and its end after, bracketing the superclass
        // work in the same way as onRestart and onResume.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }


    override fun onStop() {
        // Only the stop is reported; no end marker follows super.onStop.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        super.onStop()
    }
}
