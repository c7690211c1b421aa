/*
 * Shows a terms screen with one tappable area that opens a legal page in the in-app web view.
 * onCreate inflates the layout into binding and hands its root to setContentView, and only then
 * does initView wire the app-bar back arrow and the click handler. A tap logs the clause title,
 * opens the page under the "termAndFAQ" group, and then reports the tapped view. The other
 * overrides call through to super, and all but onBackPressed add NBS timing or state calls, so
 * binding is the only state this screen holds.
 */
package com.jaldara.cn.account.ui.feedback.terms

import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import app.account.databinding.CoordinatorScrollBinding2
import feedback.license.TermLicenseTracker
import app.analytics.tracking.AnalyticsContext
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
class BusinessRulesSalonActivity : Hilt_BusinessRulesSalonActivity(), AnalyticsContext {
    /**
     * Assigned once in onCreate before initView reads it; any access before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CoordinatorScrollBinding2

    /**
     * Adds nothing to the default back handling; the app-bar arrow set in initView routes here, so
     * the arrow and the system back key leave the screen the same way.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(BusinessRulesSalonActivity::class.java.name)
        super.onCreate(savedInstanceState)
        // Inflated with a null parent and attachToParent false, so the root is shown only through
        // setContentView on the next line.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_rules_salon, null, false)
        setContentView(binding.root)
        initView()
        // Marks the end of the creation trace that was started before super.onCreate, so the
        // measured span includes layout inflation and initView.
        NBSAppInstrumentation.activityCreateEndIns()
    }

    fun initView() {
        binding.appBarLayout.onNavigationBackClick = { onBackPressed() }
        binding.rootLayout.setOnClickListener { it ->
            TermLicenseTracker.trackClauseClick(getLocalizedString(R.string.account_business_rule_1971_salon_terms))
            JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(this,
                    getLocalizedString(R.string.account_business_rule_1971_salon_terms),
                    "https://www.coffee-shop.example/help/legal/rule/index.html?id=terms-of-service-for-offline-events",
                    group = "termAndFAQ"
            )
            // Called after the web view is requested, so the tap is still reported even though
            // navigation has already started.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only reports the key code; the return value is exactly what super gives, so key handling
        // itself is unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode, BusinessRulesSalonActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(BusinessRulesSalonActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(BusinessRulesSalonActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(BusinessRulesSalonActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(BusinessRulesSalonActivity::class.java.name)
        super.onStop()
    }
}
