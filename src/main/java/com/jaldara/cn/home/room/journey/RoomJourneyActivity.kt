/*
 * Hosts the trip screen built from activity_room_journey and records a page-back analytics event
 * under the key "1971MyTripPage" when the user leaves. This happens both through the app bar's
 * back button and through the hardware back key. The app bar path tracks the event and then
 * finishes the activity itself. The key path tracks on key release and leaves the key to the
 * superclass. The remaining overrides only bracket lifecycle callbacks with performance-tracing
 * hooks, and Hilt supplies the generated base class.
 */
package com.jaldara.cn.home.room.journey

import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import app.home.databinding.AppBarContainerBinding2
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.home.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@NBSInstrumented
class RoomJourneyActivity : Hilt_RoomJourneyActivity() {
    /**
     * Set in onCreate and only usable after setContentView has run.
     */
    lateinit var binding: AppBarContainerBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(RoomJourneyActivity::class.java.name)
        super.onCreate(savedInstanceState)
        // Inflates the layout, installs it as the content view and returns its binding, so it must
        // come before the appBar access below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_room_journey)
        binding.appBar.onNavigationBackClick = {
            // Tracking method inherited from the activity's analytics interface
            trackPageBack("1971MyTripPage")
            finish()
        }
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
            // Tracking runs before super, so the event is recorded before the default back
            // handling can close the activity.
            trackPageBack("1971MyTripPage")
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Key presses are reported to the tracer before the default handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, RoomJourneyActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(RoomJourneyActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(RoomJourneyActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // The application state monitor learns of the start before super runs, and it is told of
        // the stop the same way in onStop.
        NBSApplicationStateMonitor.getInstance().activityStarted(RoomJourneyActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(RoomJourneyActivity::class.java.name)
        super.onStop()
    }
}
