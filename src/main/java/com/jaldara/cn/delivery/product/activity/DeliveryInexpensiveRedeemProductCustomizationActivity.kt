/*
 * Opens a product customization screen tied to an activity id and returns the customized product
 * to the caller. The companion's start launches it from a fragment for a result. It uses the same
 * product and config extra keys as the cart variant and adds the activity id. The view model is
 * built lazily from the injected factory, receives that id, and is exposed to the base class
 * through the viewModel property. When the model emits an added product, the screen puts it in the
 * result intent, sets RESULT_OK and finishes. The other overrides only wrap superclass lifecycle
 * calls with performance hooks.
 */
package com.jaldara.cn.delivery.product.activity

import app.delivery.product.customization.BaseProductCustomizationViewModel
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.delivery.product.customization.DeliveryInexpensiveRedeemProductCustomizationVM
import app.delivery.customize.viewmodel.InexpensiveRedeemCustomizationViewModel
import app.drarovan.productdetail.ProductDetailViewModel
import app.util2.observeNonNull
import app.util2.startForResultFromFragment
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.drarovan.confirm.entry.request.InexpensiveRedeemAddProduct
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@NBSInstrumented
@AndroidEntryPoint
class DeliveryInexpensiveRedeemProductCustomizationActivity : Hilt_DeliveryInexpensiveRedeemProductCustomizationActivity() {

    companion object {
        fun start(
            fragment: Fragment,
            productId: String,
            activityId: String,
            product: InexpensiveRedeemAddProduct? = null,
            config: CustomizationConfig? = null,
            callback: (Boolean, Intent?) -> Unit = { _, _ -> }
        ) {
            // A fragment that is not attached to an activity has no context to build the intent
            // from. In that case the call returns silently and the callback is never invoked.
            val activity = fragment.activity ?: return
            val intent = Intent(activity, DeliveryInexpensiveRedeemProductCustomizationActivity::class.java).apply {
                putExtra("key_product_id", productId)
                putExtra("extra_key_product_in_cart", product)
                putExtra("extra_key_customization_config", config)
                putExtra("extra_key_activity_id", activityId)
            }

            fragment.startForResultFromFragment(intent, null, callback)
        }
    }

    @Inject
    lateinit var inexpensiveRedeemProductCustomizationVMFactory: DeliveryInexpensiveRedeemProductCustomizationVM.InexpensiveRedeemVMFactory

    /**
     * Deferred with lazy because an activity's intent is only set once the system attaches it,
     * after construction. A missing extra gives an empty id rather than null.
     */
    private val activityId: String by lazy { intent.getStringExtra("extra_key_activity_id") ?: "" }

    val viewModel4: DeliveryInexpensiveRedeemProductCustomizationVM by viewModels {
        // Reading activityId here triggers its lazy lookup, so the id is fixed when viewModel4 is
        // first accessed.
        InexpensiveRedeemCustomizationViewModel(
            inexpensiveRedeemProductCustomizationVMFactory,
            activityId,
            cartProduct,
            customizationConfig,
            this
        )
    }

    override val viewModel: BaseProductCustomizationViewModel<InexpensiveRedeemAddProduct, *>
        get() = viewModel4

    override fun observeViewModel() {
        // super runs first so the base class keeps its own observers, and this override adds only
        // the result handling.
        super.observeViewModel()
        // Hands the added product back to the caller and closes this screen
        viewModel4.cartAddProductLiveData.observeNonNull(this) {
            val result = Intent().putExtra("key_selected_product", it)
            // RESULT_OK is set only on this path. Leaving the screen any other way, such as with
            // the back key, keeps the default canceled result.
            setResult(Activity.RESULT_OK, result)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(DeliveryInexpensiveRedeemProductCustomizationActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode,
            DeliveryInexpensiveRedeemProductCustomizationActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(DeliveryInexpensiveRedeemProductCustomizationActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(DeliveryInexpensiveRedeemProductCustomizationActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance()
            .activityStarted(DeliveryInexpensiveRedeemProductCustomizationActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance()
            .activityStopped(DeliveryInexpensiveRedeemProductCustomizationActivity::class.java.name)
        super.onStop()
    }
}
