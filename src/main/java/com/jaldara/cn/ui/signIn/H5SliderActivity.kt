/*
 * Hosts H5SliderFragment: reads a token and a script URL from the starting intent and shows the
 * fragment only when both are non-empty. In that case it places the fragment in R.id.content and
 * makes the app bar's back arrow close the screen. If either value is missing, the activity
 * finishes at once without showing anything. The other overrides wrap their super calls in tracing
 * calls.
 */
package com.jaldara.cn.ui.signIn

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import app.logging.LogSink
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.login.R
import com.jaldara.uikit.widget.SimpleAppBarLayout
import dagger.hilt.android.AndroidEntryPoint

@NBSInstrumented
@AndroidEntryPoint
class H5SliderActivity : Hilt_H5SliderActivity(), LogSink {
    /**
     * Closes the screen first, then reports the click to analytics.
     */
    @SensorsDataInstrumented
    private fun onNavClick(view: View) {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(H5SliderActivity::class.java.name)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_h5slider)
        // A missing extra becomes an empty string, so the one isEmpty check below covers both
        // absent and empty values.
        var token = intent.getStringExtra("token")?: ""
        val jsurl = intent.getStringExtra("jsurl")?: ""

        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(jsurl)) {
            LogSink.d(jsurl)
            val fgmt = H5SliderFragment.newInstance(token,jsurl)
            val transaction = supportFragmentManager.beginTransaction()
            // replace swaps out any fragment already in the container rather than stacking a
            // second one.
            transaction.replace(R.id.content, fgmt)
            transaction.commit()
            // The nav listener is set only on this branch, because the other branch finishes at
            // once.
            findViewById<SimpleAppBarLayout>(R.id.appbar).setNavClickedListener { onNavClick(it) }
        } else {
            // Finishes without setting a result code.
            finish()
        }
        // The end-of-create trace comes after both branches, so it is recorded even when the
        // activity finishes early.
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, H5SliderActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(H5SliderActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(H5SliderActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(H5SliderActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(H5SliderActivity::class.java.name)
        super.onStop()
    }
}
