/*
 * Shows the pickup-terms screen: tapping the body layout opens the pickup terms page in the in-app
 * web view, choosing the Chinese or English address by app language. onCreate inflates the layout
 * into binding and sets it as content, and initView then wires the back arrow and the tap handler.
 * The tap handler logs the clause title, opens the page with group "termAndFAQ", and then reports
 * the click on the view. The remaining overrides call super, wrapping it with NBS begin/end or
 * state calls, and keep no state of their own.
 */
package com.jaldara.cn.account.ui.feedback.terms

import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import app.account.databinding.RulesPickupBinding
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
class BusinessRulesStarbucksNowActivity : Hilt_BusinessRulesStarbucksNowActivity(), AnalyticsContext {
    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: RulesPickupBinding

    /**
     * Pure pass-through to the default back handling, also reached from the app-bar arrow.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(BusinessRulesStarbucksNowActivity::class.java.name)
        super.onCreate(savedInstanceState)
        // No parent is given and nothing is attached, so setContentView is what puts binding.root
        // on screen; this must come before initView.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_rules_starbucks_now, null, false)
        setContentView(binding.root)
        initView()
        // Closes the creation trace started before super.onCreate.
        NBSAppInstrumentation.activityCreateEndIns()
    }

    fun initView() {
        binding.appBarLayout.onNavigationBackClick = { onBackPressed() }
        binding.bodyLayout.setOnClickListener {
            // The tracked title is localized through getLocalizedString; the web view title is
            // read with getString from the same resource.
            TermLicenseTracker.trackClauseClick(getLocalizedString(R.string.pickup_terms))
            // Chinese or English page, depending on the app language
            JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(this, getString(R.string.pickup_terms),
                    if (LanguageManager.isChineseLanguage(app))
                        "https://www.coffee-shop.example/help/legal/terms-of-brand-mobile-order-pay?supportTel=false"
                    else
                        "https://www.coffee-shop.example/en/help/legal/terms-of-brand-mobile-order-pay?supportTel=false",
                    group = "termAndFAQ"
            )
            // Reports the tap after the web view is requested.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Logs the key code only; the result comes from super, so key handling is unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode, BusinessRulesStarbucksNowActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(BusinessRulesStarbucksNowActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        // Begin runs before super.onResume and end after it, so the timing brackets the
        // framework's resume.
        NBSAppInstrumentation.activityResumeBeginIns(BusinessRulesStarbucksNowActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(BusinessRulesStarbucksNowActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(BusinessRulesStarbucksNowActivity::class.java.name)
        super.onStop()
    }
}
