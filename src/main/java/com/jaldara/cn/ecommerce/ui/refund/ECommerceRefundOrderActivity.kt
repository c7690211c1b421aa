/*
 * Shows a list of refund order details that the caller passes in as a parcelable list extra, with
 * a header back button that closes the screen. onCreate inflates the layout through data binding
 * and then runs initObserver and initView, which read binding and so must come after it. Each
 * lifecycle override wraps its super call in NBS tracing calls: the begin call comes before super
 * and the end call after it.
 */
package com.jaldara.cn.ecommerce.ui.refund

import android.os.Bundle
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderDetailResponse
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import app.ecommerce.databinding.ListHeaderBinding
import app.ecommerce.refund.RefundDetailAdapter
import app.util3.onNoDoubleClick
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.ecommerce.R

@NBSInstrumented
class ECommerceRefundOrderActivity : Hilt_ECommerceRefundOrderActivity() {
    /**
     * Set in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: ListHeaderBinding

    fun initObserver() {

    }

    fun initView() {
        binding.headerLayout.goBack.onNoDoubleClick { finish() }
        // With no "data" extra, the adapter is set to null and the list stays empty.
        binding.itemList.adapter =
            intent.getParcelableArrayListExtra<ECommerceRefundOrderDetailResponse>("data")?.let {
                RefundDetailAdapter(it)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and is closed by activityCreateEndIns once the
        // views are set up.
        NBSTraceEngine.startTracing(ECommerceRefundOrderActivity::class.java.name)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this@ECommerceRefundOrderActivity,
            R.layout.activity_e_commerce_refund_list
        )
        // Lets the binding observe LiveData using this activity's lifecycle.
        binding.lifecycleOwner = this
        initObserver()
        initView()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, ECommerceRefundOrderActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(ECommerceRefundOrderActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(ECommerceRefundOrderActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(ECommerceRefundOrderActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * Unlike the other overrides, onStop reports the stop before super and makes no closing call.
     */
    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(ECommerceRefundOrderActivity::class.java.name)
        super.onStop()
    }
}
