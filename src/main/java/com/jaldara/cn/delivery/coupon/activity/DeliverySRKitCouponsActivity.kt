/*
 * Hosts a coupon-list screen. Callers open it through start, passing a payment method code and a
 * tableware body as extras, and receive the outcome through the (Boolean, Intent?) callback given
 * to startForResultFromActivity. The screen's view model comes from the androidx viewModels
 * delegate and is exposed through the overridden viewModel property. Analytics for the page carry
 * the name COUPON_LIST, both in commonProperty and in the close event sent from finish. Each
 * lifecycle override wraps its super call in NBS tracing calls, so the timings include the
 * superclass work.
 */
package com.jaldara.cn.delivery.coupon.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import app.delivery.confirm.tracking.ConfirmPageTracker
import app.ordertime.picker.OrderTimePickerDialog
import app.util2.startForResultFromActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.delivery.coupon.vm.DeliverySRKitCouponsViewModel
import com.jaldara.cn.drarovan.confirm.entry.request.TablewareBody

@NBSInstrumented
class DeliverySRKitCouponsActivity : Hilt_DeliverySRKitCouponsActivity(), ConfirmPageTracker {

    companion object {

        fun start(
            activity: FragmentActivity,
            paymentMethodCode: Int?,
            tableware: TablewareBody?,
            callback: (Boolean, Intent?) -> Unit) {
            val intent = Intent(activity, DeliverySRKitCouponsActivity::class.java).apply {
                // An Int? argument resolves to the Serializable overload of putExtra, so a null
                // code is stored as a null extra rather than as an int.
                putExtra("paymentMethodCode", paymentMethodCode)
                putExtra("tableware", tableware)
            }
            // The callback is handed straight to startForResultFromActivity, and no result is read
            // in this class.
            activity.startForResultFromActivity(intent, null, callback)
        }
    }

    private val viewModelDelegate by viewModels<DeliverySRKitCouponsViewModel>()

    override val viewModel: DeliverySRKitCouponsViewModel get() = viewModelDelegate

    override fun trackPreorderTimeClick(time: OrderTimePickerDialog.PreOrderTime) {
        // The qualified super picks ConfirmPageTracker's implementation over any that the base
        // class might inherit.
        super<ConfirmPageTracker>.trackPreorderTimeClick(time)
    }

    override fun finish() {
        // Sent before super.finish, so the close event is recorded under this page name while the
        // activity is still alive.
        trackPageClose("COUPON_LIST")
        super.finish()
    }

    override val commonProperty: CommonProperty
            get() {
                return CommonProperty(
                    "COUPON_LIST",
                    otherProperties = mapOf("BUSINESS" to "MOD") + preScreenProperties
                )
            }

    override fun buryPointOfAddProductToCartClick(
        spuId: String,
        skuId: String,
        modifierGroupCodes: String,
        skuCode: String,
        item_context: String,
    ) {
        super<ConfirmPageTracker>.buryPointOfAddProductToCartClick(spuId, skuId, modifierGroupCodes, skuCode, item_context)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and ends after it, so the measured span covers the
        // base class setup.
        NBSTraceEngine.startTracing(DeliverySRKitCouponsActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, DeliverySRKitCouponsActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(DeliverySRKitCouponsActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(DeliverySRKitCouponsActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(DeliverySRKitCouponsActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(DeliverySRKitCouponsActivity::class.java.name)
        super.onStop()
    }
}
