/*
 * Hosts the store search screen as a Hilt entry point and wraps its key and lifecycle callbacks
 * with network-monitoring instrumentation. Each override reports the activity's class name to the
 * monitoring agent before delegating to the superclass. onCreate, onRestart, onResume and onStart
 * also report an end marker after the superclass returns.
 */
package com.jaldara.cn.mop.ui.stores

import android.os.Bundle
import android.view.KeyEvent
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import dagger.hilt.android.AndroidEntryPoint

/**
 * 查找门店界面
 */
@AndroidEntryPoint
@NBSInstrumented
class SearchStoreActivity : Hilt_SearchStoreActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the injection and setup done in the superclass
        // fall inside the traced span.
        NBSTraceEngine.startTracing(SearchStoreActivity::class.java.getName())
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The key press is only recorded here; whether it is consumed is left to the superclass
        // result.
        NBSActionInstrumentation.onKeyDownAction(keyCode, SearchStoreActivity::class.java.getName())
        return super.onKeyDown(keyCode, event)
    }

    
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(SearchStoreActivity::class.java.getName())
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(SearchStoreActivity::class.java.getName())
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    
    override fun onStart() {
        NBSApplicationStateMonitor.getInstance()
            .activityStarted(SearchStoreActivity::class.java.getName())
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    
    override fun onStop() {
        // Unlike the other callbacks, stop is reported only before the superclass call, with no
        // end marker afterwards.
        NBSApplicationStateMonitor.getInstance()
            .activityStopped(SearchStoreActivity::class.java.getName())
        super.onStop()
    }
}
