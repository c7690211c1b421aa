/*
 * Shows the delivery-terms screen, where tapping one layout opens the delivery terms page in the
 * in-app web view. onCreate inflates the layout into binding and sets it as content, then initView
 * attaches the back-arrow action and the tap handler, in that order, because initView reads
 * binding. On a tap the handler logs the clause, picks the Chinese or English page, opens it under
 * the "termAndFAQ" group, and reports the view click. Each lifecycle override places NBS calls
 * around its super call, so the monitoring tools see every start, resume, restart and stop.
 */
package com.jaldara.cn.account.ui.feedback.terms

import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import app.account.databinding.ActivityRulesStarbucksDeliveryBinding
import feedback.license.TermLicenseTracker
import app.analytics.tracking.AnalyticsContext
import app.util3.LanguageManager
import app.util2.getLocalizedString
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.account.R
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import dagger.hilt.android.AndroidEntryPoint

@NBSInstrumented
@AndroidEntryPoint
class BusinessRulesStarbucksDeliveryActivity: Hilt_BusinessRulesStarbucksDeliveryActivity(), AnalyticsContext {
    /**
     * Bound in onCreate; initView and the click handler depend on it being set first.
     */
    lateinit var binding: ActivityRulesStarbucksDeliveryBinding

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(BusinessRulesStarbucksDeliveryActivity::class.java.name)
        super.onCreate(savedInstanceState)
        // Passing null as parent with attach false leaves placement to setContentView, which shows
        // binding.root.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_rules_starbucks_delivery, null, false)
        setContentView(binding.root)
        initView()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    fun initView() {
        binding.appBar.onNavigationBackClick = { onBackPressed() }
        binding.starbucksDeliveryLayout.setOnClickListener{
            // Tracking uses getLocalizedString, while the web view title below uses getString with
            // the same resource id.
            TermLicenseTracker.trackClauseClick(getLocalizedString(R.string.delivery_terms))
            // Chinese or English page, depending on the app language
            JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(this, getString(R.string.delivery_terms),
                    if (LanguageManager.isChineseLanguage(app))
                        "https://www.coffee-shop.example/mobile-view/cn/help/terms/terms-of-brand-delivers-services?supportTel=false"
                    else
                        "https://www.coffee-shop.example/mobile-view/en/help/terms/terms-of-brand-delivers-services?supportTel=false",
                    group = "termAndFAQ")
            // Reports the click on the tapped view after navigation is requested.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Records the key code against this class name, then returns super's answer unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode, BusinessRulesStarbucksDeliveryActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // Begin is called before super and end after it, so the restart measurement covers only
        // the framework's own restart work.
        NBSAppInstrumentation.activityRestartBeginIns(BusinessRulesStarbucksDeliveryActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(BusinessRulesStarbucksDeliveryActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // The state monitor hears of the start before super.onStart runs; the end marker
        // afterwards closes the start measurement.
        NBSApplicationStateMonitor.getInstance().activityStarted(BusinessRulesStarbucksDeliveryActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        // Only the state monitor is told of the stop; no end marker follows.
        NBSApplicationStateMonitor.getInstance().activityStopped(BusinessRulesStarbucksDeliveryActivity::class.java.name)
        super.onStop()
    }

}
