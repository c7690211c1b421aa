/*
 * Hosts the bag screen. onCreate records the delivery type passed in the starting intent and
 * inflates the layout. onDestroy clears the RateLimiter.recentCalls collection, which is shared
 * through the class. Every other override calls through to super, bracketed by NBS lifecycle
 * tracing calls, and adds no behaviour of its own.
 */
package com.jaldara.cn.ecommerce.ui.bag

import android.os.Bundle
import android.view.KeyEvent
import app.ecommerce.util2.RateLimiter
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.ecommerce.R
import dagger.hilt.android.AndroidEntryPoint

@NBSInstrumented
@AndroidEntryPoint
class ECommerceBagActivity : Hilt_ECommerceBagActivity() {

  /**
   * Null when the intent has no "TYPE_DELIVERY" extra.
   */
  var deliveryType: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    NBSTraceEngine.startTracing(ECommerceBagActivity::class.java.name)
    super.onCreate(savedInstanceState)
    // Runs before the extra is read and before setContentView.
    initDependencies()
    deliveryType = intent.getStringExtra("TYPE_DELIVERY")
    setContentView(R.layout.activity_e_commerce_bag)
    NBSAppInstrumentation.activityCreateEndIns()
  }

  override fun onDestroy() {
    // recentCalls is reached through the class rather than an instance, so clearing it here
    // empties it for any later use of RateLimiter, not just this screen.
    RateLimiter.recentCalls.clear()
    super.onDestroy()
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    NBSActionInstrumentation.onKeyDownAction(keyCode, ECommerceBagActivity::class.java.name)
    // Key handling is left to super, and its result is returned unchanged.
    return super.onKeyDown(keyCode, event)
  }

  override fun onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(ECommerceBagActivity::class.java.name)
    super.onRestart()
    NBSAppInstrumentation.activityRestartEndIns()
  }

  override fun onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(ECommerceBagActivity::class.java.name)
    super.onResume()
    NBSAppInstrumentation.activityResumeEndIns()
  }

  override fun onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(ECommerceBagActivity::class.java.name)
    super.onStart()
    NBSAppInstrumentation.activityStartEndIns()
  }

  override fun onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(ECommerceBagActivity::class.java.name)
    super.onStop()
  }
}
