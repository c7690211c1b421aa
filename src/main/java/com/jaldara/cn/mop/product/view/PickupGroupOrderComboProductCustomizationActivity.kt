/*
 * Shows a customization screen for one product inside a combo in a group pickup order, and returns
 * the result to the calling fragment as a ComboCartItem. The companion start packs flags and a
 * group index into the intent and puts the customization arguments into PageCache. The activity
 * reads the flags lazily and pushes them into the view model once customization is ready. When the
 * view model publishes a CustomizationEventData, or when resetCustomization runs, the activity
 * builds a ComboCartItem, sets RESULT_OK with it and finishes. Tracking events draw store details
 * from GroupCartManager.
 */
package com.jaldara.cn.mop.product.view

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.mop.common.entry.PickupAddProduct
import com.jaldara.cn.mop.common.entry.PickupAddProductRequest
import com.jaldara.cn.mop.common.entry.ProductPromotion
import com.jaldara.cn.mop.product.entry.ProductTrackData
import com.jaldara.cn.mop.product.vm.PickupGroupOrderComboProductCustomizationViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.util2.intOrZero
import app.util2.startForResultFromFragment
import app.util2.toBooleanOrFalse
import app.cache.PageCache
import app.cart.combo.model.ComboCartItem
import cart.customization.model.CustomizationArguments
import app.pickup.manager.GroupCartManager
import app.mop.combo.CustomizationEventData
import app.store.pickup.PickupStoreManager

@NBSInstrumented
@AndroidEntryPoint
class PickupGroupOrderComboProductCustomizationActivity : Hilt_PickupGroupOrderComboProductCustomizationActivity() {
    /**
     * The view model is activity-scoped and created lazily; it supplies every value the result
     * item is built from.
     */
    override val viewModel by viewModels<PickupGroupOrderComboProductCustomizationViewModel>()

    /**
     * All three flags are read lazily, so they reflect the launching intent even though onCreate
     * never touches them; if the intent is null they fall back to the defaults.
     */
    private val isGroupCartFull by lazy { intent?.getBooleanExtra("key_is_group_cart_full", false) ?: false }
    /**
     * start stores groupIndex as a nullable Int. A null value (the default) comes back here as
     * -10, as does a missing extra, and that -10 is copied into every returned ComboCartItem.
     */
    private val groupIndex by lazy { intent?.getIntExtra("key_group_index", -10) ?: -10 }
    /**
     * isUpdate is also written as a nullable Boolean, so passing null reads back as false.
     */
    private val isUpdate by lazy { intent?.getBooleanExtra("key_is_update", false) ?: false }

    override fun observeViewModel() {
        super.observeViewModel()
        // This observer is the normal finish path: each non-null content the view model publishes
        // ends the activity with a full result, and null emissions are ignored.
        viewModel.customizationContentLiveData.observe(this) {
            if (it != null) {
                finishWithResult(it)
            }
        }
    }

    override fun onCustomizationReady() {
        super.onCustomizationReady()

        // This runs every time customization becomes ready. isCartUpdate is only ever set to true
        // here, never cleared, so a value already true in the view model stays true.
        viewModel.groupCartFull.value = isGroupCartFull.toBooleanOrFalse()
        if (isUpdate) {
            viewModel.isCartUpdate.value = true
        }
    }

    override fun proceedWithCustomization() {
        // An update of a product already in the cart is submitted as such; everything else is added
        if (viewModel.isCartUpdate.value == true && viewModel.productCache.value?.productInCart != null) {
            viewModel.updateProduct()
        } else {
            viewModel.addToOrder()
        }
    }

    override fun showCartPrompt() {
        val storeInfo = GroupCartManager.storeLiveData.value
        // The AddCart event carries an empty PROD_TAG. All names and ids fall back to empty
        // strings when the cache or the store is not loaded.
        trackEvent(
            "AddCart", mapOf(
                "PROD_ID" to productId,
                "PROD_NAME" to (viewModel.productCustomizationData.value?.name.orEmpty()),
                "COMBO_ID" to (viewModel.productCache.value?.comboId.orEmpty()),
                "COMBO_NAME" to (viewModel.productCache.value?.comboName.orEmpty()),
                "STORE_ID" to (storeInfo?.id.orEmpty()),
                "STORE_NAME" to (storeInfo?.name.orEmpty()),
                "PROD_TAG" to ""
            )
        )
    }

    /**
     * Finishes with a default item instead of the customized one: quantity 1, the base product
     * price and no customJson. Unlike finishWithResult, it returns only the key_customization_data
     * extra and no event data.
     */
    override fun resetCustomization() {
        val productCode = viewModel.productCustomizationData.value?.code.orEmpty()
        // The product code fills both sku and specSku, and the base price fills both price and
        // totalPrice, because only one unit is added.
        val addProduct = PickupAddProduct(
            id = viewModel.productId.value.orEmpty(),
            specId = viewModel.productId.value,
            sku = productCode,
            specSku = productCode,
            qty = 1,
            addExtra = null,
            price = viewModel.productPrice.value,
            totalPrice = viewModel.productPrice.value,

            )
        val addProductRequest = PickupAddProductRequest(
            storeId = PickupStoreManager.selectedStore.value?.id.orEmpty(),
            products = listOf(addProduct)
        )
        val cartItem = ComboCartItem(
            id = viewModel.productId.value.orEmpty(),
            name = viewModel.title.value,
            imageUrl = viewModel.customizationImage.value,
            price = viewModel.productPrice.value.intOrZero(),
            qty = 1,
            groupIndex = groupIndex,
            editable = viewModel.hasCustomize.value.toBooleanOrFalse(),
            customJson = null,
            isFreeGift = viewModel.isSoldOut.value,
            addProductRequest = addProductRequest
        )
        // dirtyFlag is set before finishing so the view model's state is marked changed at the
        // moment the result is handed back.
        viewModel.dirtyFlag.value = true
        val intent = Intent()
        intent.putExtra("key_customization_data", cartItem)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Same fields as the AddCart event minus PROD_TAG, sent under ProdCust_View.
     */
    override fun trackProductView() {
        val storeInfo = GroupCartManager.storeLiveData.value
        trackEvent(
            "ProdCust_View", mapOf(
                "PROD_ID" to productId,
                "PROD_NAME" to (viewModel.productCustomizationData.value?.name.orEmpty()),
                "COMBO_ID" to (viewModel.productCache.value?.comboId.orEmpty()),
                "COMBO_NAME" to (viewModel.productCache.value?.comboName.orEmpty()),
                "STORE_ID" to (storeInfo?.id.orEmpty()),
                "STORE_NAME" to (storeInfo?.name.orEmpty())
            )
        )
    }

    /**
     * A getter, so every read rebuilds the map from the current cache and store values; empty
     * strings replace any that are missing.
     */
    override val storeInfoParams: Map<String, Any>
        get() {
            val comboId = viewModel.productCache.value?.comboId.orEmpty()
            val comboName =  viewModel.productCache.value?.comboName.orEmpty()
            val storeInfo = GroupCartManager.storeLiveData.value
            return mapOf("COMBO_ID" to comboId, "COMBO_NAME" to comboName, "STORE_ID" to storeInfo?.id.orEmpty(), "STORE_NAME" to storeInfo?.name.orEmpty())
        }

    /**
     * The price, customJson and request come from the event itself, while id, name, image and
     * flags are read from the view model at the moment of finishing. For example, an event with
     * price 28 yields an item with price 28 and qty 1, whatever productPrice holds.
     */
    private fun finishWithResult(eventData: CustomizationEventData) {
        val cartItem = ComboCartItem(
            id = viewModel.productId.value.orEmpty(),
            name = viewModel.title.value,
            imageUrl = viewModel.customizationImage.value,
            price = eventData.price,
            qty = 1,
            groupIndex = groupIndex,
            editable = viewModel.hasCustomize.value.toBooleanOrFalse(),
            customJson = eventData.customJson,
            addProductRequest = eventData.addProductRequest,
            isFreeGift = viewModel.isSoldOut.value,
        )
        val intent = Intent()
        intent.putExtra("key_customization_data", cartItem)
        // The raw event data goes along with the item so the caller can use the full customization
        // as well as the summarized cart entry.
        intent.putExtra("key_customization_event_data", eventData)
        setResult(RESULT_OK, intent)
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(PickupGroupOrderComboProductCustomizationActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, PickupGroupOrderComboProductCustomizationActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(PickupGroupOrderComboProductCustomizationActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PickupGroupOrderComboProductCustomizationActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance()
            .activityStarted(PickupGroupOrderComboProductCustomizationActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        // Only the stop is reported here; unlike the other hooks, nothing is called after super.
        NBSApplicationStateMonitor.getInstance()
            .activityStopped(PickupGroupOrderComboProductCustomizationActivity::class.java.name)
        super.onStop()
    }

    companion object {
        /**
         * Every parameter has a default, so a caller can launch with just a fragment; the default
         * callback ignores the result.
         */
        fun start(fragment: Fragment, productId: String? = null, customizationArguments: CustomizationArguments? = null, promotion: ProductPromotion? = null, isGroupCartFull: Boolean = false, groupIndex: Int? = null, trackData: ProductTrackData? = null, isUpdate: Boolean? = false, callback: (success: Boolean, data: Intent?) -> Unit = { _, _ -> }) {
            // If the fragment is not attached to an activity, the launch is skipped silently and
            // the callback is never invoked.
            val context = fragment.activity ?: return
            val intent = Intent(context, PickupGroupOrderComboProductCustomizationActivity::class.java)
            intent.putExtra("key_product_id", productId)
            // The customization arguments go into PageCache rather than the intent, written before
            // the launch; a null value is stored as a null map entry.
            PageCache.putPage("customization_page", mapOf("key_customization_arguments" to customizationArguments))
            // promotion and trackData are put into the intent only for screens that read them;
            // this class never reads them.
            intent.putExtra("key_product_promotion", promotion)
            intent.putExtra("key_is_group_cart_full", isGroupCartFull)
            intent.putExtra("key_group_index", groupIndex)
            intent.putExtra("key_product_track_data", trackData)
            intent.putExtra("key_is_update", isUpdate)
            // The result sets the success flag and the returned intent that is passed to the
            // callback through startForResultFromFragment.
            fragment.startForResultFromFragment(intent, null, callback)
        }
    }
}
