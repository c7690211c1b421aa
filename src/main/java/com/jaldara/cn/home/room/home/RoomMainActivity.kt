/*
 * Hosts the room home screen by inflating a data-bound layout, wiring the app bar's back and
 * operation actions, and styling the status bar. Each lifecycle override wraps the superclass call
 * in tracing agent calls, so begin calls must stay before super and end calls after it. The
 * operation action sends two analytics events under the same page name that commonProperty
 * returns, then hands off to the navigator.
 */
package com.jaldara.cn.home.room.home

import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import app.util3.setActivityStatusBarStyle
import com.jaldara.cn.home.R
import app.home.databinding.LightAppBarBinding
import home.room.navigation.RoomNavigator
import dagger.hilt.android.AndroidEntryPoint

@NBSInstrumented
@AndroidEntryPoint
class RoomMainActivity : Hilt_RoomMainActivity() {

    /**
     * Set only inside onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LightAppBarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(RoomMainActivity::class.java.name)
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<LightAppBarBinding>(
            this,
            R.layout.activity_room_main
        ).apply {
            // The field is stored before bindNavigationListeners runs because that method reads
            // it; swapping these two lines would throw.
            this@RoomMainActivity.binding = this
            this@RoomMainActivity.bindNavigationListeners()
        }
        // Needs the inflated root, so it has to come after setContentView.
        setActivityStatusBarStyle(true, binding.root)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun bindNavigationListeners() {
        binding.appBar.onNavigationBackClick = { finish() }
        // Both lambda arguments are ignored; the click tracks an event with the previous screen's
        // properties and a page click, then asks the navigator to launch the journey screen.
        binding.appBar.onNavigationOperationClick = { _, _ ->
            trackEvent("Moment_MyTrip_Click", preScreenProperties)
            trackClick("1971HomePage", buttonName = "我的旅程")
            RoomNavigator.launchJourneyIfSignedIn(this)
        }
    }

    /**
     * A new CommonProperty is built on every read, always with the page name that the click
     * tracking above also uses.
     */
    override val commonProperty: CommonProperty
        get() = CommonProperty(
            "1971HomePage"
        )

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, RoomMainActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(RoomMainActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(RoomMainActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(RoomMainActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(RoomMainActivity::class.java.name)
        super.onStop()
    }
}
