/*
 * Opens a customization screen for a product from a single-product pool and returns its result to
 * a caller that launched it with a request code. The start method passes the product id in the
 * intent and the customization arguments through PageCache. There are two ways out.
 * resetCustomization builds a PickupAddProduct from the view model's current values and returns it
 * as "product". Observing customizationContentLiveData returns any non-null CustomizationEventData
 * as "customizationData". Both paths set RESULT_OK and finish, so the caller has to tell them
 * apart by the extra key.
 */
package com.jaldara.cn.mop.product.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.cache.PageCache
import app.mop.combo.CustomizationEventData
import cart.customization.model.CustomizationArguments
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.mop.common.entry.PickupAddProduct
import com.jaldara.cn.mop.product.vm.PickupSingleProductPoolProductCustomizationViewModel

@NBSInstrumented
class PickupSingleProductPoolProductCustomizationActivity :
    Hilt_PickupSingleProductPoolProductCustomizationActivity() {

    companion object {
        /**
         * The request code comes back to the calling activity's onActivityResult together with the
         * returned intent.
         */
        fun start(
            activity: AppCompatActivity,
            requestCode: Int,
            productId: String?,
            customizationArguments: CustomizationArguments?,
        ) {
            Intent().run {
                setClass(
                    activity,
                    PickupSingleProductPoolProductCustomizationActivity::class.java
                )
                // The product id is only put into the intent here; no property of this class reads
                // it.
                putExtra("key_product_id", productId)
                // Customization arguments are handed over through the page cache, not the intent
                PageCache.putPage("customization_page", mapOf("key_customization_arguments" to customizationArguments))
                // Inside run, this refers to the Intent being built.
                activity.startActivityForResult(this, requestCode)
            }
        }

        /**
         * A null event is ignored; a non-null one closes the screen with RESULT_OK.
         */
        private fun PickupSingleProductPoolProductCustomizationActivity.returnCustomizationResult(
            it: CustomizationEventData?
        ) {
            it?.let {
                val intent = Intent()
                intent.putExtra("customizationData", it)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override val viewModel by viewModels<PickupSingleProductPoolProductCustomizationViewModel>()

    override fun resetCustomization() {
        // Fields are copied from view model live data: sku and specSku both take the customization
        // code, qty falls back to 1, and the sixth argument is passed as null. For example, a
        // product id "P1" with no quantity gives id "P1", specId "P1" and qty 1. A missing id
        // yields an empty string for id, but specId stays null.
        val product = PickupAddProduct(
            id = viewModel.productId.value.orEmpty(),
            specId = viewModel.productId.value,
            sku = viewModel.productCustomizationData.value?.code.orEmpty(),
            specSku = viewModel.productCustomizationData.value?.code.orEmpty(),
            qty = viewModel.quantity.value ?: 1,
            null,
            type = viewModel.tabCount.value,
            price = viewModel.maxCount.value,
            totalPrice = viewModel.cartQuantity.value
        )
        //  Bring the flag
        viewModel.isMarked.value = true
        // The result is set before finish so that the caller receives the product extra.
        Intent().run {
            putExtra("product", product)
            setResult(Activity.RESULT_OK, this@run)
            finish()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The activity is the lifecycle owner, so customization results are handled only while it
        // is active.
        viewModel.customizationContentLiveData.observe(this@PickupSingleProductPoolProductCustomizationActivity) { result ->
            returnCustomizationResult(result)
        }
    }

    public override fun onCreate(bundle: Bundle?) {
        // Tracing begins before super.onCreate and is closed once creation returns.
        NBSTraceEngine.startTracing(PickupSingleProductPoolProductCustomizationActivity::class.java.name)
        super.onCreate(bundle)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(
            keyCode,
            PickupSingleProductPoolProductCustomizationActivity::class.java.name
        )
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(PickupSingleProductPoolProductCustomizationActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PickupSingleProductPoolProductCustomizationActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        // The start is reported to the state monitor before super.onStart, and the stop is
        // reported likewise before super.onStop.
        NBSApplicationStateMonitor.getInstance()
            .activityStarted(PickupSingleProductPoolProductCustomizationActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance()
            .activityStopped(PickupSingleProductPoolProductCustomizationActivity::class.java.name)
        super.onStop()
    }
}
