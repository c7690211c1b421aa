/*
 * Shows the rewards-kit terms screen, where tapping the header opens the kit's terms page in the
 * in-app web view. onCreate inflates the layout into binding, sets it as content, and calls
 * initView, which attaches the back-arrow action and the header tap handler; binding must be set
 * before that call. A tap logs the clause title, opens the Chinese or English page under the
 * "termAndFAQ" group, and then reports the click. The lifecycle overrides only add NBS begin/end
 * or state calls around super, with binding as the only state the screen holds.
 */
package com.jaldara.cn.account.ui.feedback.terms

import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import app.account.databinding.ScrollableLayoutBinding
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
class BusinessRulesStarbucksRewardKitActivity : Hilt_BusinessRulesStarbucksRewardKitActivity(), AnalyticsContext {
    /**
     * Assigned in onCreate before initView; initView and the header click both read it.
     */
    lateinit var binding: ScrollableLayoutBinding

    override fun onBackPressed() {
        // Adds no behaviour to the default back handling; the app-bar arrow calls it, so both
        // exits behave alike.
        super.onBackPressed();
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(BusinessRulesStarbucksRewardKitActivity::class.java.name)
        super.onCreate(savedInstanceState)
        // Inflated without a parent and not attached, leaving setContentView to show the root.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_rules_starbucks_reward_kit, null, false)
        setContentView(binding.root)
        initView()
        // Ends the creation trace opened before super.onCreate, so inflation and initView fall
        // inside it.
        NBSAppInstrumentation.activityCreateEndIns()
    }

    fun initView() {
        binding.appBar.onNavigationBackClick = { onBackPressed() }
        binding.header.setOnClickListener {
            // The tracked title uses getLocalizedString; the web view title below uses getString
            // on the same resource id.
            TermLicenseTracker.trackClauseClick(getLocalizedString(R.string.srkit_terms_1))
            // Chinese or English page, depending on the app language
            JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(this, getString(R.string.srkit_terms_1),
                    if (LanguageManager.isChineseLanguage(app))
                        "https://www.coffee-shop.example/mobile-view/cn/help/terms/brand-rewards-kit?supportTel=false"
                    else
                        "https://www.coffee-shop.example/mobile-view/en/help/terms/brand-rewards-kit?supportTel=false",
                    group = "termAndFAQ"
            )
            // The click report comes after the web view is requested.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Logs the key code against this class name and returns super's result as is.
        NBSActionInstrumentation.onKeyDownAction(keyCode, BusinessRulesStarbucksRewardKitActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // Restart is timed from before super.onRestart until after it returns.
        NBSAppInstrumentation.activityRestartBeginIns(BusinessRulesStarbucksRewardKitActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(BusinessRulesStarbucksRewardKitActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // The state monitor learns of the start before super.onStart; activityStartEndIns
        // afterwards closes the start measurement.
        NBSApplicationStateMonitor.getInstance()
                .activityStarted(BusinessRulesStarbucksRewardKitActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        // Stop is reported to the state monitor before super; unlike the other callbacks, no end
        // marker follows.
        NBSApplicationStateMonitor.getInstance()
                .activityStopped(BusinessRulesStarbucksRewardKitActivity::class.java.name)
        super.onStop()
    }
}
