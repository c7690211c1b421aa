/*
 * Hosts the mobile-number verification step of account deregistration. It uses MobileViewModel and
 * an injected DeregisterMobileVerifyDecorator, which are passed together to addLifecycleObservers
 * once the layout is set. Hilt injects the fields during super.onCreate, so decorator and
 * unifiedBffApiService are usable only from that call on. The other overrides wrap the framework
 * lifecycle and key callbacks in NBS tracing hooks and otherwise keep the default behaviour.
 */
package com.jaldara.cn.account.ui.setting.deregister

import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import api.AccountBffApi
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.account.R
import com.jaldara.cn.account.ui.setting.mobile.MobileViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@NBSInstrumented
class DeregisterMobileVerifyActivity : Hilt_DeregisterMobileVerifyActivity() {

    val viewModel by viewModels<MobileViewModel>()

    @Inject
    lateinit var unifiedBffApiService: AccountBffApi

    @Inject
    lateinit var decorator: DeregisterMobileVerifyDecorator

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        // The order matters: super.onCreate runs first so that injection has filled decorator,
        // then the layout is set, then the observers are added. Reading decorator before
        // super.onCreate would throw on the uninitialized lateinit field.
        setContentView(R.layout.activity_deregister_mobile_verify)
        addLifecycleObservers(viewModel, decorator)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.javaClass.name)
        // Returns the default key handling, so the back key and other keys behave as in the base
        // activity.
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
        // Unlike the other callbacks, onStop has only a hook before super and no end hook after
        // it.
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }
}
