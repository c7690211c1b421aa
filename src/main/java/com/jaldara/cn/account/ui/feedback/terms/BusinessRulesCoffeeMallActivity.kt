/*
 * Shows the rules screen for the coffee mall entry. onCreate inflates activity_rules_coffee_mall
 * through data binding, installs its root as the content view and then wires the views. A tap on
 * the content area records the clause with TermLicenseTracker, opens a JS-bridge web view on a
 * fixed page with a fixed Chinese title, and finally reports the tap to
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
import app.account.databinding.CoordinatorScrollBinding
import app.util2.getLocalizedString
import app.util3.LanguageManager
import feedback.license.TermLicenseTracker
import app.analytics.tracking.AnalyticsContext

@NBSInstrumented
class BusinessRulesCoffeeMallActivity : Hilt_BusinessRulesCoffeeMallActivity(), AnalyticsContext {

  /**
   * Assigned in onCreate before initView. Any access before that assignment throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var binding: CoordinatorScrollBinding

  override fun onBackPressed() {
    super.onBackPressed()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    NBSTraceEngine.startTracing(this.javaClass.name)
    super.onCreate(savedInstanceState)
    // Inflated with a null parent and attachToParent false, so the root stays detached until
    // setContentView attaches it on the next line.
    binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_rules_coffee_mall , null, false)
    setContentView(binding.root)
    // Has to follow the binding assignment, because initView reads binding.appBar and
    // binding.contentLayout.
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
    // The tracking call runs before navigation, so the clause click is recorded even if opening
    // the web view fails.
    binding.contentLayout.setOnClickListener { v ->
      TermLicenseTracker.trackClauseClick(getLocalizedString(R.string.e_commerce_pickup_terms))
      LanguageManager.isChineseLanguage(app)
      // The title and URL are literals here, so the page does not change with the app language.
      JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
              context = this,
              title = "示例咖啡生活馆使用条款",
              targetUrl = "https://www.company.example/h5-help/h5-e-commerce-terms.html"
      )
      // Runs last, after the web view activity has been requested, and reports the tapped view v.
      SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
  }
}
