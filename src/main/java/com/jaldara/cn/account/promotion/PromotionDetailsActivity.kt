/*
 * Hosts the promotion details screen: Hilt injects the decorator, onCreate sets the layout and
 * passes the decorator to addLifecycleObservers, and the view model is created lazily on first
 * access. The lifecycle and key overrides add networkbench instrumentation calls around the base
 * behaviour without changing its result.
 */
package com.jaldara.cn.account.promotion

import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.account.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@NBSInstrumented
@AndroidEntryPoint
class PromotionDetailsActivity: Hilt_PromotionDetailsActivity(){
    val viewModel by viewModels<PromotionDetailsViewModel>()

    @Inject
    lateinit var decorator: PromotionDetailsDecorator
    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the trace covers the base class work, and the
        // end mark is the last step.
        NBSTraceEngine.startTracing(PromotionDetailsActivity::class.java.name)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promotion_details)
        // decorator is only injected during super.onCreate, so it must not be used before that
        // call.
        addLifecycleObservers(decorator)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode,PromotionDetailsActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(PromotionDetailsActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PromotionDetailsActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(PromotionDetailsActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        // Unlike the other lifecycle overrides, stop only reports to the state monitor and has no
        // end mark.
        NBSApplicationStateMonitor.getInstance().activityStopped(PromotionDetailsActivity::class.java.name)
        super.onStop()
    }
}
