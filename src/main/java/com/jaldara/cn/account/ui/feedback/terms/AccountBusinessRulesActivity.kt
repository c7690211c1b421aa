/*
 * Hosts the screen that lists the account business-rule entries. onCreate sets the
 * activity_business_rules layout and then registers the injected decorator as a lifecycle
 * observer; the decorator handles back navigation and the row clicks. Each lifecycle override
 * wraps the superclass call with NBS tracing hooks (a trace start in onCreate, and begin or end
 * marks in restart, resume, start and stop) and otherwise keeps the base behaviour.
 */
package com.jaldara.cn.account.ui.feedback.terms

import android.os.Bundle
import android.view.KeyEvent
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.account.R
import app.analytics.tracking.AnalyticsContext
import javax.inject.Inject

@NBSInstrumented
class AccountBusinessRulesActivity : Hilt_AccountBusinessRulesActivity(), AnalyticsContext {

  /**
   * Filled by Hilt field injection and read in onCreate after super.onCreate; reading it before
   * injection throws UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var decorator: AccountBusinessRulesDecorator

  override fun onBackPressed() {
    super.onBackPressed()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    NBSTraceEngine.startTracing(this.javaClass.name)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_business_rules)
    // Comes after setContentView because the decorator finds its views by id inside this layout.
    addLifecycleObservers(decorator)
    NBSAppInstrumentation.activityCreateEndIns()
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    NBSActionInstrumentation.onKeyDownAction(keyCode, this.javaClass.name)
    return super.onKeyDown(keyCode, event)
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
    NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
    super.onStart()
    NBSAppInstrumentation.activityStartEndIns()
  }

  override fun onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
    super.onStop()
  }
}
