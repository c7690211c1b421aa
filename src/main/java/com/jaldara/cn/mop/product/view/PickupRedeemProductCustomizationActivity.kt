/*
 * Opens a customization screen for a redeemable product and hands the product the user configures
 * back to the caller through a callback. The start method puts the activity id, the update flag,
 * the product id and the redeem product into the intent, and puts the customization arguments into
 * PageCache. On the new screen, lazy properties read those extras. onCustomizationReady passes
 * them to the view model, and addProductToCart either loads a customization or transfers the
 * selected product. A non-null value from the view model's cart-add live data is returned as the
 * result, and the screen then finishes.
 */
package com.jaldara.cn.mop.product.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import app.cache.PageCache
import app.util2.startForResultFromActivity
import app.util2.toBooleanOrFalse
import cart.customization.model.CustomizationArguments
import com.google.gson.Gson
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.drarovan.confirm.entry.CartAddProductWrapper
import com.jaldara.cn.drarovan.confirm.entry.request.InexpensiveRedeemAddProduct
import com.jaldara.cn.mop.product.vm.PickupRedeemProductCustomizationViewModel

@NBSInstrumented
class PickupRedeemProductCustomizationActivity : Hilt_PickupRedeemProductCustomizationActivity() {
    companion object {
        /**
         * These keys are written by start and read by the lazy properties below, so both sides
         * must use the same constant.
         */
        private const val KEY_ACTIVITY_ID = "key_activity_id"
        private const val KEY_IS_UPDATE = "key_is_update"
        private const val KEY_REDEEM_PRODUCT = "key_inexpensive_redeem_product"

        fun start(
            activity: FragmentActivity,
            activityId: String,
            isUpdate: Boolean = false,
            productId: String? = null,
            customizationArguments: CustomizationArguments? = null,
            product: InexpensiveRedeemAddProduct? = null,
            callback: (resultCode: Boolean, data: Intent?) -> Unit = { _: Boolean, _: Intent? -> },
        ) {
            Intent().run {
                setClass(activity, PickupRedeemProductCustomizationActivity::class.java)
                putExtra(KEY_ACTIVITY_ID, activityId)
                putExtra(KEY_IS_UPDATE, isUpdate)
                // This key is a literal rather than a constant, and the pool customization
                // screen's start writes the same key.
                putExtra("key_product_id", productId)
                // Customization arguments are handed over through the page cache, not the intent
                PageCache.putPage("customization_page", mapOf("key_customization_arguments" to customizationArguments))
                // The product travels as a Parcelable and is read back by redeemProduct.
                putExtra(KEY_REDEEM_PRODUCT, product)
                // The callback gets a Boolean result flag and the returned intent; the default
                // lambda ignores both.
                activity.startForResultFromActivity(this@run, null, callback)
            }
        }

        /**
         * A null wrapper is ignored and the screen stays open; a non-null one is returned under
         * "add_product" with RESULT_OK before finishing.
         */
        private fun PickupRedeemProductCustomizationActivity.returnProductResult(it: CartAddProductWrapper?) {
            it?.let {
                val intent = Intent()
                intent.putExtra("add_product", it)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override val viewModel by viewModels<PickupRedeemProductCustomizationViewModel>()
    /**
     * Because the property is lazy, the intent is read on first access, not at construction; it
     * yields null if the extra is absent.
     */
    val redeemProduct by lazy { intent?.getParcelableExtra<InexpensiveRedeemAddProduct>(KEY_REDEEM_PRODUCT) }
    /**
     * A missing id becomes an empty string instead of null.
     */
    val activityId by lazy { intent.getStringExtra(KEY_ACTIVITY_ID).orEmpty() }
    /**
     * The safe call can produce a nullable Boolean, and toBooleanOrFalse collapses that null to
     * false.
     */
    val isUpdate by lazy { intent?.getBooleanExtra(KEY_IS_UPDATE, false).toBooleanOrFalse() }

    override fun onCustomizationReady() {
        // This runs before super, so the view model already holds the activity id and product when
        // the base hook continues.
        viewModel.setActivity(activityId, redeemProduct)
        super.onCustomizationReady()
    }

    override fun addProductToCart() {
        // With nothing selected yet, the product's customization is loaded for the cached product
        // id instead of being transferred.
        if (viewModel.getSelectedProduct() == null) {
            viewModel.loadProductCustomization(viewModel.productCache.value?.productId.orEmpty())
        } else {
            // The selected product is sent as JSON together with its group quantity; for example,
            // a selection whose groupQty is null is transferred with quantity 1.
            viewModel.transferProduct(
                viewModel.productCache.value?.productId.orEmpty(),
                NBSGsonInstrumentation.toJson(Gson(), viewModel.getSelectedProduct()),
                viewModel.getSelectedProduct()?.groupQty ?: 1
            )
        }
        // This is set after either branch, so the view model always knows whether the action
        // updates an existing cart entry.
        viewModel.isCartUpdate.value = isUpdate
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The activity is the lifecycle owner, so results are delivered only while it is active
        // and the observer is removed on destroy.
        viewModel.getCartAddProductLive().observe(this@PickupRedeemProductCustomizationActivity) { result ->
            returnProductResult(result)
        }
    }

    override val hasCartProduct: String
        get() = if (isUpdate) "1" else "0"

    public override fun onCreate(bundle: Bundle?) {
        // Tracing starts before super.onCreate so that the whole create phase is measured, and it
        // is closed right after.
        NBSTraceEngine.startTracing(PickupRedeemProductCustomizationActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, PickupRedeemProductCustomizationActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(PickupRedeemProductCustomizationActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PickupRedeemProductCustomizationActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        // The state monitor is told about the start before super.onStart runs, while the start-end
        // mark follows it.
        NBSApplicationStateMonitor.getInstance()
            .activityStarted(PickupRedeemProductCustomizationActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance()
            .activityStopped(PickupRedeemProductCustomizationActivity::class.java.name)
        super.onStop()
    }
}
