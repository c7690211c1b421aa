/*
 * Hosts the inbox message screen by inflating a data-bound layout whose app bar back arrow goes
 * through onBackPressed, which also records a page-back event. Hilt sets up injection through the
 * Hilt_InboxMessagesActivity base, so the @AndroidEntryPoint annotation and that superclass go
 * together. The lifecycle and key callbacks wrap their call to super with tracing calls that mark
 * begin and end points.
 */
package com.jaldara.cn.home.inbox

import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import app.home.databinding.ToolbarContainerBinding
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.home.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@NBSInstrumented
class InboxMessagesActivity : Hilt_InboxMessagesActivity() {

    /**
     * Set in onCreate; as a lateinit it throws if read before then.
     */
    lateinit var binding: ToolbarContainerBinding

    override fun onBackPressed() {
        // super runs first, and the page-back event is then tracked with the screen name held in
        // commonProperty.
        super.onBackPressed()
        trackPageBack(commonProperty.screenName)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the traced span covers base setup and layout
        // inflation; activityCreateEndIns closes it last.
        NBSTraceEngine.startTracing(InboxMessagesActivity::class.java.name)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_inbox_messages
        )
        val appBar = binding.appBar
        // Routing the back arrow through onBackPressed gives it the same page-back tracking as the
        // system back key.
        appBar.onNavigationBackClick = { onBackPressed() }
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The key press is recorded before normal handling, and the result of super is returned
        // unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode, InboxMessagesActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(InboxMessagesActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(InboxMessagesActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(InboxMessagesActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        // Stop is reported before super.onStop, and this callback has no matching end marker.
        NBSApplicationStateMonitor.getInstance().activityStopped(InboxMessagesActivity::class.java.name)
        super.onStop()
    }
}
