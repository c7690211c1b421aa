/*
 * Hosts the transaction detail screen: onCreate inflates its layout and registers the
 * Hilt-injected GiftCardTransactionDetailDecorator through addLifecycleObservers. Every lifecycle
 * and key override wraps its super call with NBS instrumentation calls naming this class.
 */
package com.jaldara.cn.giftcard.ui.pay

import android.os.Bundle
import android.view.KeyEvent

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.giftcard.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
@NBSInstrumented
class GiftCardTransactionDetailActivity : Hilt_GiftCardTransactionDetailActivity() {

    /**
     * Filled by Hilt's generated base class, so it must not be read before super.onCreate returns.
     */
    @Inject
    lateinit var decorator: GiftCardTransactionDetailDecorator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so the measured span includes base class setup and
        // ends at activityCreateEndIns.
        NBSTraceEngine.startTracing(GiftCardTransactionDetailActivity::class.java.getName())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gift_card_transaction_detail)
        addLifecycleObservers(decorator)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Reports each key press with this class name, then leaves handling to the default
        // implementation.
        NBSActionInstrumentation.onKeyDownAction(
            keyCode,
            GiftCardTransactionDetailActivity::class.java.getName()
        )
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // The begin and end calls bracket super, so the reported span covers only the base class
        // work.
        NBSAppInstrumentation.activityRestartBeginIns(GiftCardTransactionDetailActivity::class.java.getName())
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(GiftCardTransactionDetailActivity::class.java.getName())
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(GiftCardTransactionDetailActivity::class.java.getName())
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(GiftCardTransactionDetailActivity::class.java.getName())
        super.onStop()
    }
}
