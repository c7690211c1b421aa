/*
 * Adds no screen behaviour of its own beyond BaseActivity. Each lifecycle and key override reports
 * to the NBS agent and then defers to super. Most overrides call a begin hook before super and an
 * end hook after it, so the agent measures the time spent inside super. onKeyDown and onStop
 * report only before super and keep super's result and behaviour unchanged.
 */
package com.jaldara.cn.mop.ui

import android.os.Bundle
import android.view.KeyEvent
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.mop.base.BaseActivity

@NBSInstrumented
class PickupOrderStatusActivity : BaseActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    // Tracing must start before super.onCreate so that the base activity's setup falls inside the
    // traced span.
    NBSTraceEngine.startTracing(javaClass.name)

    super.onCreate(savedInstanceState)

    NBSAppInstrumentation.activityCreateEndIns()
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    // The key code is logged first, and the result is still whatever super returns.
    NBSActionInstrumentation.onKeyDownAction(keyCode, javaClass.name)

    return super.onKeyDown(keyCode, event)
  }

  override fun onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)

    super.onRestart()

    NBSAppInstrumentation.activityRestartEndIns()
  }

  override fun onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)

    super.onResume()

    NBSAppInstrumentation.activityResumeEndIns()
  }

  override fun onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)

    super.onStart()

    NBSAppInstrumentation.activityStartEndIns()
  }

  override fun onStop() {
    // Only a stop event is sent; there is no end hook after super here.
    NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)

    super.onStop()
  }
}
