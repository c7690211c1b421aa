/*
 * Shows the rules screen for the "others" entry and follows the same flow as the coffee mall
 * screen. onCreate inflates activity_rules_others through data binding and sets its root as the
 * content view. initView then makes the app bar's back arrow call onBackPressed, and makes a tap
 * on the content area record the clause, open a JS-bridge web view and report the tap to
 * SensorsDataAutoTrackHelper. The lifecycle overrides only wrap the superclass calls with NBS
 * tracing hooks.
 */
package com.jaldara.cn.account.ui.feedback.terms

import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.account.R
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import app.account.databinding.AppBarScrollBinding
import app.util2.getLocalizedString
import feedback.license.TermLicenseTracker
import app.analytics.tracking.AnalyticsContext

@NBSInstrumented
class BusinessRulesOthersActivity : Hilt_BusinessRulesOthersActivity(), AnalyticsContext {

  /**
   * Set in onCreate before initView reads it; any earlier access throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var binding: AppBarScrollBinding

  override fun onBackPressed() {
    super.onBackPressed()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    NBSTraceEngine.startTracing(this.javaClass.name)
    super.onCreate(savedInstanceState)
    // Inflated detached, with a null parent and attachToParent false, then attached by
    // setContentView.
    binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_rules_others , null, false)
    setContentView(binding.root)
    // Has to follow the binding assignment, because initView reads appBar and contentLayout from
    // it.
    initView()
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

  private fun initView() {
    binding.appBar.onNavigationBackClick = {
      onBackPressed()
    }
    binding.contentLayout.setOnClickListener { v ->
      TermLicenseTracker.trackClauseClick(getLocalizedString(R.string.account_business_rule_others_terms))
      // The URL is fixed; only the title comes from resources, so it follows the app's string
      // resources.
      JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
              context = this,
              title = getString(R.string.account_business_rule_others_terms),
              targetUrl = "https://www.company.example/help/legal/rule/index.html?id=star-gift-exchange-terms"
      )
      // Runs after the web view is requested and reports the tapped view v to the analytics
      // helper.
      SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
  }
}
