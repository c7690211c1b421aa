/*
 * Hosts the room-order cancellation screen by reading an order code and a CIP flag from the
 * launching intent and placing a RoomOrderCancelFragment for that order into the layout's
 * container. The app bar's back arrow closes the screen, and its operation button opens a
 * customer-service deep link chosen by the CIP flag. Each lifecycle override wraps the framework
 * call in monitoring hooks. Closing a CIP screen records a tracking event first.
 */
package com.jaldara.cn.home.room.order.cancel

import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import app.account.navigation2.DeepLinkManager
import app.home.databinding.LightAppBarContainerBinding
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.home.R
import com.jaldara.cn.home.room.data.models.getCustomerServiceLink
import dagger.hilt.android.AndroidEntryPoint

@NBSInstrumented
@AndroidEntryPoint
class RoomOrderCancelActivity : Hilt_RoomOrderCancelActivity() {
    lateinit var binding: LightAppBarContainerBinding
    /**
     * A missing extra becomes an empty string, which is passed to the fragment unchanged.
     */
    private val orderCode by lazy { intent.getStringExtra("extra_room_order_code").orEmpty() }
    private val isCip by lazy { intent.getBooleanExtra("extra_room_is_cip", false) }

    override fun finish() {
        // Tracking here rather than in the back handler catches every route that calls finish,
        // including the app-bar arrow.
        if (isCip) {
            trackEvent("1971_CIP_CANCEL_BOOK")
        }
        super.finish()
    }

    fun initListener() {

        binding.appBar.onNavigationBackClick = { finish() }
        binding.appBar.onNavigationOperationClick = { _, _ ->
            DeepLinkManager.handleDeepLink(this, getCustomerServiceLink(isCip))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the measured span covers the whole creation.
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_room_cancel_order)
        // Must run after binding is assigned, since initListener reads the lateinit property.
        initListener()
        // After recreation the fragment manager restores the existing fragment, so adding again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(
                    R.id.container,
                    RoomOrderCancelFragment.newInstance(orderCode),
                    RoomOrderCancelFragment::class.simpleName
                )
            }
        }
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, javaClass.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }
}
