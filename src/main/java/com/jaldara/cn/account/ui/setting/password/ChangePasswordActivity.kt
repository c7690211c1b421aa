/*
 * Runs the change-password screen: it inflates its layout, attaches the injected decorator and the
 * change-password view model as lifecycle observers, and tags analytics with a fixed page
 * property. Each lifecycle callback reports begin or end events to the NBS instrumentation around
 * the framework call. A companion field keeps the latest created instance so other code can reach
 * it statically, set in onCreate and cleared in onDestroy.
 */
package com.jaldara.cn.account.ui.setting.password

import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.account.R
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import api.AccountBffApi
import app.analytics.tracking.AnalyticsContext

@NBSInstrumented
@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity(),
    AnalyticsContext {
  @Inject
  lateinit var decorator: ChangePasswordDecorator

  val changePasswordViewModel: ChangePasswordViewModel by viewModels()
  /**
   * Created lazily on first access and scoped to this activity, like the view model above.
   */
  val forgotPasswordViewModel: ForgotPasswordViewModel by viewModels()

  @Inject
  lateinit var unifiedBffApiService: AccountBffApi

  override fun onCreate(savedInstanceState: Bundle?) {
    // Tracing starts before super.onCreate so the measured span covers the whole creation, closed
    // by activityCreateEndIns below.
    NBSTraceEngine.startTracing(ChangePasswordActivity::class.java.name)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_change_password)
    addLifecycleObservers(decorator, changePasswordViewModel)
    instance = this
    NBSAppInstrumentation.activityCreateEndIns()
  }

  /**
   * Builds a new CommonProperty on every read, always with the same page name.
   */
  override val commonProperty get() = CommonProperty("AccountSecurityPage")

  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    NBSActionInstrumentation.onKeyDownAction(keyCode, ChangePasswordActivity::class.java.name)
    return super.onKeyDown(keyCode, event)
  }

  override fun onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(ChangePasswordActivity::class.java.name)
    super.onRestart()
    NBSAppInstrumentation.activityRestartEndIns()
  }

  override fun onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(ChangePasswordActivity::class.java.name)
    super.onResume()
    NBSAppInstrumentation.activityResumeEndIns()
  }

  override fun onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(ChangePasswordActivity::class.java.name)
    super.onStart()
    NBSAppInstrumentation.activityStartEndIns()
  }

  override fun onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(ChangePasswordActivity::class.java.name)
    super.onStop()
  }

  override fun onDestroy() {
    // A newer instance may already have replaced this one; the identity check keeps that newer
    // reference from being cleared.
    if (instance === this) {
      instance = null
    }
    super.onDestroy()
  }

  companion object {
    // Most recently created instance of this screen, cleared once that instance is destroyed
    private var instance: ChangePasswordActivity? = null
    /**
     * Returns null before any instance is created or after the latest one is destroyed.
     */
    fun getInstance(): ChangePasswordActivity? {
      return instance
    }
  }
}
