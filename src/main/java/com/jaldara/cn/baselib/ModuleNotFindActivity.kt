/*
 * Shows the activity_module_not_find layout and otherwise behaves as a plain AppCompatActivity,
 * with each lifecycle and key callback passing the class name to NBS instrumentation calls in a
 * fixed order around super. Tracing starts before super.onCreate, restart and resume are bracketed
 * by begin and end calls, and start and stop report to the application state monitor before super
 * runs.
 */
package com.jaldara.cn.baselib

import android.os.Bundle
import android.view.KeyEvent

import androidx.appcompat.app.AppCompatActivity

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine

@NBSInstrumented
class ModuleNotFindActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(ModuleNotFindActivity::class.java.getName())
        super.onCreate(savedInstanceState)
        // Placed before activityCreateEndIns so that layout inflation falls inside the traced
        // create span.
        setContentView(R.layout.activity_module_not_find)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode,
            ModuleNotFindActivity::class.java.getName())
        // The superclass result is returned unchanged, so back and other key handling behave as
        // without instrumentation.
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(ModuleNotFindActivity::class.java.getName())
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(ModuleNotFindActivity::class.java.getName())
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(ModuleNotFindActivity::class.java.getName())
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(ModuleNotFindActivity::class.java.getName())
        super.onStop()
    }

}
