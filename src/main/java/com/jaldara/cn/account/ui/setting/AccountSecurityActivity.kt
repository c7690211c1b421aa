/*
 * Hosts the account security screen, whose behavior lives in an injected decorator. onCreate sets
 * the layout, registers the decorator as a lifecycle observer and reports the screen view.
 * Activity results go straight to the decorator's fingerprint handler. The other overrides only
 * wrap the superclass lifecycle calls with instrumentation.
 */
package com.jaldara.cn.account.ui.setting

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import api.AccountBffApi
import api.CouponApi
import app.account.settings.tracking.SettingsTracker
import app.analytics.tracking.AnalyticsContext
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.account.R
import javax.inject.Inject

@NBSInstrumented
class AccountSecurityActivity : Hilt_AccountSecurityActivity(), AnalyticsContext {

  @Inject
  lateinit var unifiedBffApiService: AccountBffApi

  @Inject
  lateinit var secondaryApiService: CouponApi

  @Inject
  lateinit var executor: AccountSecurityExecutor

  @Inject
  lateinit var decorator: AccountSecurityDecorator

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // The request code, result code and data are forwarded unchanged, and nothing else in this
    // class handles the result.
    decorator.handleFingerprintResult(requestCode, resultCode, data)
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    NBSTraceEngine.startTracing(AccountSecurityActivity::class.java.name)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_account_security)
    // Must follow super.onCreate, since the decorator field is only injected there. Registering it
    // here lets it receive the lifecycle events that follow.
    addLifecycleObservers(decorator)
    SettingsTracker.trackAccountSecurityView()
    NBSAppInstrumentation.activityCreateEndIns()
  }

  public override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    NBSActionInstrumentation.onKeyDownAction(keyCode, AccountSecurityActivity::class.java.name)
    return super.onKeyDown(keyCode, event)
  }

  override fun onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(AccountSecurityActivity::class.java.name)
    super.onRestart()
    NBSAppInstrumentation.activityRestartEndIns()
  }

  override fun onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(AccountSecurityActivity::class.java.name)
    super.onResume()
    NBSAppInstrumentation.activityResumeEndIns()
  }

  override fun onStart() {
    // The start is reported to the state monitor before the superclass runs, and the end marker
    // after it.
    NBSApplicationStateMonitor.getInstance().activityStarted(AccountSecurityActivity::class.java.name)
    super.onStart()
    NBSAppInstrumentation.activityStartEndIns()
  }

  override fun onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(AccountSecurityActivity::class.java.name)
    super.onStop()
  }
}
