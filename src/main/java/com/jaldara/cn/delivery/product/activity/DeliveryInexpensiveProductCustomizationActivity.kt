/*
 * Opens a product customization screen and gives it a view model. The companion's start puts the
 * product id, the optional product and the optional config into the intent and launches the screen
 * for a result, which reaches the given callback. The view model is built lazily from the injected
 * factory. The viewModel property hands that same instance to the base class, so both work on one
 * object. The lifecycle overrides only wrap the superclass calls with performance-monitoring
 * hooks.
 */
package com.jaldara.cn.delivery.product.activity

import app.delivery.product.customization.BaseProductCustomizationViewModel
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import app.delivery.product.customization.CartProductCustomizationDetailVM
import app.delivery.customize.viewmodel.ProductCustomizationViewModel
import app.drarovan.productdetail.ProductDetailViewModel
import app.util2.startForResultFromActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@NBSInstrumented
@AndroidEntryPoint
class DeliveryInexpensiveProductCustomizationActivity : Hilt_DeliveryInexpensiveProductCustomizationActivity() {

    companion object {
        /**
         * Launches the screen from any FragmentActivity. product and config are written as extras
         * even when null, and the default callback discards the result.
         */
        fun start(
            activity: FragmentActivity,
            productId: String,
            product: CartProduct? = null,
            config: CustomizationConfig? = null,
            callback: (Boolean, Intent?) -> Unit = { _, _ -> }
        ) {
            val intent = Intent(activity, DeliveryInexpensiveProductCustomizationActivity::class.java).apply {
                putExtra("key_product_id", productId)
                putExtra("extra_key_product_in_cart", product)
                putExtra("extra_key_customization_config", config)
            }

            activity.startForResultFromActivity(intent, null, callback)
        }
    }

    @Inject
    lateinit var vmFactory: CartProductCustomizationDetailVM.CartProductCustomizationDetailVMFactory

    /**
     * Built on first access, not at construction; vmFactory is injected during super.onCreate, so
     * touching vm before then fails.
     */
    override val vm: CartProductCustomizationDetailVM by viewModels {
        // The lambda runs once, on the first read of vm. Its owner argument is this activity, so
        // the model is kept across configuration changes instead of being rebuilt.
        ProductCustomizationViewModel(vmFactory, cartProduct, customizationConfig, this)
    }

    override val viewModel: BaseProductCustomizationViewModel<CartProduct, *>
        get() = vm

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the recorded span covers the superclass setup.
        // The end marker comes after it.
        NBSTraceEngine.startTracing(DeliveryInexpensiveProductCustomizationActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, DeliveryInexpensiveProductCustomizationActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(DeliveryInexpensiveProductCustomizationActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(DeliveryInexpensiveProductCustomizationActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance()
            .activityStarted(DeliveryInexpensiveProductCustomizationActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * Unlike the other hooks, stop is reported only before super.onStop, with no closing marker
     * after it.
     */
    override fun onStop() {
        NBSApplicationStateMonitor.getInstance()
            .activityStopped(DeliveryInexpensiveProductCustomizationActivity::class.java.name)
        super.onStop()
    }

}
