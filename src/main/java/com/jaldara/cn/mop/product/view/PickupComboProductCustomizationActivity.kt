/*
 * Lets the user customize one product inside a combo and hands it back to the calling fragment as
 * a ComboCartItem under "key_customization_data" with RESULT_OK, then closes. Launcher.launch
 * starts the screen for a result, passing combo context through intent extras and the
 * customization arguments through PageCache. setupViews copies the launch flags into the view
 * model, and proceedWithCustomization and addProductToCart then pick their paths from that state
 * and the cached product. A result comes back either from resetCustomization or from each non-null
 * customizationContentLiveData emission, which handleCustomizationResult turns into the result
 * intent.
 */
package com.jaldara.cn.mop.product.view

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.util2.intOrZero
import app.util2.isNotEmptyString
import app.util2.startForResultFromFragment
import app.util2.toBooleanOrFalse
import app.cache.PageCache
import app.cart.combo.model.ComboCartItem
import app.mop.combo.CustomizationEventData
import cart.customization.model.CustomizationArguments
import app.store.pickup.PickupStoreManager
import com.google.gson.Gson
import com.jaldara.cn.mop.common.entry.PickupAddProduct
import com.jaldara.cn.mop.common.entry.PickupAddProductRequest
import com.jaldara.cn.mop.common.entry.ProductPromotion
import com.jaldara.cn.mop.product.entry.ProductTrackData
import com.jaldara.cn.mop.product.vm.PickupComboProductCustomizationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickupComboProductCustomizationActivity : Hilt_PickupComboProductCustomizationActivity() {

    /**
     * Scoped to this activity; its LiveData values supply every field of the returned cart item.
     */
    override val viewModel: PickupComboProductCustomizationViewModel by viewModels()

    /**
     * Each extra is read once, on first access; a missing intent or extra gives an empty string,
     * false, or -10 for the group index.
     */
    private val comboId by lazy { intent?.getStringExtra("combo_id").orEmpty() }
    private val comboName by lazy { intent?.getStringExtra("combo_name").orEmpty() }
    private val isGroupCartFull by lazy { intent?.getBooleanExtra("key_is_group_cart_full", false) ?: false }
    private val groupIndex by lazy { intent?.getIntExtra("key_group_index", -10) ?: -10 }
    private val isUpdate by lazy { intent?.getBooleanExtra("key_is_update", false) ?: false }

    /**
     * Store id and name are re-read from PickupStoreManager on every access, so they follow the
     * currently selected store; with no store selected both are empty.
     */
    override val storeInfoParams: Map<String, Any>
        get() {
            val storeId = PickupStoreManager.selectedStore.value?.id.orEmpty()
            val storeName = PickupStoreManager.selectedStore.value?.name.orEmpty()
            return mapOf("COMBO_ID" to comboId, "COMBO_NAME" to comboName, "STORE_ID" to storeId, "STORE_NAME" to storeName)
        }

    /**
     * Builds a quantity-one add request with no extras for the current product and selected store,
     * wraps it in a ComboCartItem for this group, and returns it at once as the screen's result.
     */
    override fun resetCustomization() {
        val addProduct = PickupAddProduct(
            id = viewModel.productId.value.orEmpty(),
            specId = viewModel.productId.value.orEmpty(),
            sku = viewModel.productCustomizationData.value?.code.orEmpty(),
            specSku = viewModel.productCustomizationData.value?.code.orEmpty(),
            qty = 1,
            addExtra = null
        )
        val addProductRequest = PickupAddProductRequest(
            PickupStoreManager.selectedStore.value?.id.orEmpty(),
            listOf(addProduct)
        )
        val selectedProductBean = ComboCartItem(
            viewModel.productId.value.orEmpty(),
            viewModel.title.value,
            viewModel.customizationImage.value,
            viewModel.quantity.value.intOrZero(),
            1,
            groupIndex,
            viewModel.hasCustomize.value.toBooleanOrFalse(),
            null,
            isFreeGift = viewModel.isSoldOut.value,
            addProductRequest = addProductRequest
        )
        viewModel.dirtyFlag.value = true
        val intent = Intent()
        intent.putExtra("key_customization_data", selectedProductBean)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Sends ProdCust_View with product, combo and store fields; PROD_NAME stays empty until
     * productCustomizationData has loaded.
     */
    override fun trackProductView() {
        val productName = viewModel.productCustomizationData.value?.name.orEmpty()
        val storeId = PickupStoreManager.selectedStore.value?.id.orEmpty()
        val storeName = PickupStoreManager.selectedStore.value?.name.orEmpty()
        trackEvent(
            "ProdCust_View",
            mapOf(
                "PROD_ID" to productId,
                "PROD_NAME" to productName,
                "COMBO_ID" to comboId,
                "COMBO_NAME" to comboName,
                "STORE_ID" to storeId,
                "STORE_NAME" to storeName
            )
        )
    }

    /**
     * Returns the same kind of item as resetCustomization, but takes the price, customJson and add
     * request from the event. It also attaches the event itself, so the caller receives both the
     * item and the raw event.
     */
    private fun handleCustomizationResult(eventData: CustomizationEventData) {
        val productBean = ComboCartItem(
            viewModel.productId.value.orEmpty(),
            viewModel.title.value,
            viewModel.customizationImage.value,
            eventData.price,
            1,
            groupIndex,
            viewModel.hasCustomize.value.toBooleanOrFalse(),
            customJson = eventData.customJson,
            isFreeGift = viewModel.isSoldOut.value,
            addProductRequest = eventData.addProductRequest
        )
        val intent = Intent()
        intent.putExtra("key_customization_data", productBean)
        intent.putExtra("key_customization_event_data", eventData)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The base setup runs first, and then the launch flags are copied into the view model.
     */
    override fun setupViews() {
        super.setupViews()
        // Only a favorite value of exactly 1 turns the favorite state on; any other value leaves
        // it as it is.
        if (this.customization?.favorite == 1) {
            setFavorite(true)
        }
        viewModel.groupCartFull.value = isGroupCartFull.toBooleanOrFalse()
        // isCartUpdate is raised here only when "key_is_update" was true; proceedWithCustomization
        // reads it to choose updateProduct over addToOrder.
        if (isUpdate) {
            viewModel.isCartUpdate.value = true
        }
    }

    /**
     * Sends AddCart with the same fields as ProdCust_View plus an empty PROD_TAG.
     */
    override fun showCartPrompt() {
        val productName = viewModel.productCustomizationData.value?.name.orEmpty()
        val storeId = PickupStoreManager.selectedStore.value?.id.orEmpty()
        val storeName = PickupStoreManager.selectedStore.value?.name.orEmpty()
        trackEvent(
            "AddCart",
            mapOf(
                "PROD_ID" to productId,
                "PROD_NAME" to productName,
                "COMBO_ID" to comboId,
                "COMBO_NAME" to comboName,
                "STORE_ID" to storeId,
                "STORE_NAME" to storeName,
                "PROD_TAG" to ""
            )
        )
    }

    override fun proceedWithCustomization() {
        // An existing cart product is updated in place; otherwise the product is added anew
        if (viewModel.isCartUpdate.value == true && viewModel.productCache.value?.cartProduct != null) {
            viewModel.updateProduct()
        } else {
            viewModel.addToOrder()
        }
    }

    /**
     * Chooses one of three loading paths from the cached product. If there is no customJson and a
     * cart product is cached, that product is serialized with Gson and transferred by id and
     * quantity before initFromCart runs. If there is neither, the customization is loaded by
     * product id. If customJson is present, the detail is fetched instead.
     */
    override fun addProductToCart() {
        val customizationData = viewModel.productCache.value
        if (customizationData?.customJson.isNullOrEmpty()) {
            customizationData?.cartProduct?.let { product ->
                val id = product.id.orEmpty()
                val json = Gson().toJson(product)
                // A cart product whose qty is null is transferred with quantity 0 through
                // intOrZero.
                viewModel.transferProduct(id, json, product.qty.intOrZero())
                viewModel.initFromCart()
            } ?: viewModel.loadProductCustomization(customizationData?.productId.orEmpty())
        } else {
            viewModel.getDetail(customizationData?.productId.orEmpty())
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Null emissions are skipped; each non-null one ends the screen with a result.
        viewModel.customizationContentLiveData.observe(this) { eventData -> eventData?.let { handleCustomizationResult(it) } }
    }

    /**
     * Gives "1" when the cache holds a cart product or non-empty customJson, otherwise "0"; a null
     * cache gives "0".
     */
    override val hasCartProduct: String get() = if (viewModel.productCache.value?.cartProduct != null
        || viewModel.productCache.value?.customJson.isNotEmptyString()
    ) "1" else "0"

    companion object Launcher {
        fun launch(
            fragment: Fragment,
            comboId: String,
            comboName: String,
            productId: String? = null,
            customizationArguments: CustomizationArguments? = null,
            promotion: ProductPromotion? = null,
            isGroupCartFull: Boolean = false,
            groupIndex: Int? = null,
            trackData: ProductTrackData? = null,
            isUpdate: Boolean? = false,
            callback: (Boolean, Intent?) -> Unit = { _, _ -> }
        ) {
            // If the fragment has no activity, launch returns here without starting anything, and
            // the callback is never called.
            val activity = fragment.activity ?: return
            val intent = Intent(activity, PickupComboProductCustomizationActivity::class.java)
            intent.putExtra("key_product_id", productId)
            intent.putExtra("combo_id", comboId)
            intent.putExtra("combo_name", comboName)
            // The customization arguments are handed over through the page cache, not the intent
            PageCache.putPage("customization_page", mapOf("key_customization_arguments" to customizationArguments))
            intent.putExtra("key_product_promotion", promotion)
            intent.putExtra("key_is_group_cart_full", isGroupCartFull)
            intent.putExtra("key_group_index", groupIndex)
            intent.putExtra("key_product_track_data", trackData)
            intent.putExtra("key_is_update", isUpdate)
            // The result set by resetCustomization or handleCustomizationResult reaches the caller
            // through the callback passed here.
            fragment.startForResultFromFragment(intent, null, callback)
        }
    }

}
