/*
 * Runs the pickup customization screen for one product in a multi-product pool and hands the
 * chosen item back to its launcher as a PoolProductCartItem. launch passes the product id,
 * group-cart-full flag, group index and update flag as extras, and the arguments through the page
 * cache. The activity reads those extras lazily and pushes the flags into the view model in
 * setupViews. A result is returned either when customizationContentLiveData emits after
 * proceedWithCustomization calls addToOrder, or directly from resetCustomization, which builds its
 * own add request with no customization JSON. Both paths set RESULT_OK and finish the activity.
 */
package com.jaldara.cn.mop.product.view

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import app.cache.PageCache
import app.util2.intOrZero
import app.util2.startForResultFromActivity
import app.util2.toBooleanOrFalse
import cart.customization.model.CustomizationArguments
import app.mop.combo.CustomizationEventData
import o.x.a.q0.f1.x0.w.cart.PoolProductCartItem
import app.store.pickup.PickupStoreManager
import com.jaldara.cn.mop.common.entry.PickupAddProduct
import com.jaldara.cn.mop.common.entry.PickupAddProductRequest
import com.jaldara.cn.mop.product.vm.PickupMultipleProductPoolCustomizationViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * View layer for the Pickup Multiple Product Pool Customization page.
 */
@AndroidEntryPoint
class PickupMultipleProductPoolCustomizationActivity : Hilt_PickupMultipleProductPoolCustomizationActivity() {
    override val viewModel: PickupMultipleProductPoolCustomizationViewModel by viewModels()
    /**
     * Read lazily, so the intent is consulted only on first use after the activity exists; an
     * absent extra gives false.
     */
    private val groupCartFull: Boolean by lazy { intent?.getBooleanExtra("key_is_group_cart_full", false) ?: false }
    /**
     * -10 is the fallback when no group index extra was supplied, and it is copied unchanged into
     * the returned item.
     */
    private val groupIndex: Int by lazy { intent?.getIntExtra("key_group_index", -10) ?: -10 }
    private val update: Boolean by lazy { intent?.getBooleanExtra("key_is_update", false) ?: false }

    /**
     * Reported as the string "1" when the page was opened to update an existing cart entry,
     * otherwise "0".
     */
    override val hasCartProduct: String get() = if (update) "1" else "0"

    override fun setupViews() {
        super.setupViews()
        // Only a favorite value of exactly 1 turns the favorite state on; a null customization
        // leaves it unchanged.
        if (customization?.favorite == 1) {
            setFavorite(true)
        }
        viewModel.groupCartFull.value = groupCartFull.toBooleanOrFalse()
        viewModel.isCartUpdate.value = update
    }

    override fun proceedWithCustomization() {
        viewModel.addToOrder()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each emission of customization content closes the page with a result.
        viewModel.customizationContentLiveData.observe(this) { handleResult(it) }
    }

    private fun handleResult(customizationEventData: CustomizationEventData?) {
        // A null emission is ignored and the page stays open.
        customizationEventData?.let {
            val id = viewModel.productId.value ?: ""
            val imgUrl = viewModel.customizationImage.value
            val menuGroupCode = viewModel.title.value
            val price = it.price
            // The price comes from the emitted event data and the quantity is fixed at 1, so each
            // result describes a single pool item.
            val result = PoolProductCartItem(
                id = id,
                imageUrl = imgUrl,
                name = menuGroupCode,
                price = price,
                qty = 1,
                groupIndex = groupIndex, // Selected group index
                editable = viewModel.hasCustomize.value.toBooleanOrFalse(),
                customJson = it.customJson,
                skuList = customization?.skuList,
                addProductRequest = it.addProductRequest
            )
            // The item travels back under "key_customization_data" and reaches the launch callback
            // through startForResultFromActivity.
            val data = Intent().apply { putExtra("key_customization_data", result) }
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    override fun resetCustomization() {
        // Builds a single-product add request from the current selection and returns it as the result
        val productId = viewModel.productId.value ?: ""
        val skuId = viewModel.productId.value ?: ""
        val customizationCode = viewModel.productCustomizationData.value?.code ?: ""
        val defaultCustomizationCode = viewModel.productCustomizationData.value?.code ?: ""
        val originalPriceValue = viewModel.productCustomizationData.value?.price
        val priceValue = viewModel.maxCount.value
        val discountPriceValue = viewModel.discountPrice.value
        val product = PickupAddProduct(
            productId,
            skuId,
            customizationCode,
            defaultCustomizationCode,
            1,
            null,
            singleProductPrice = discountPriceValue,
            totalPrice = originalPriceValue,
            price = priceValue
        )
        // Uses the currently selected pickup store's id, or an empty string when no store is
        // selected.
        val request = PickupAddProductRequest(
            PickupStoreManager.selectedStore.value?.id ?: "",
            listOf(product)
        )
        val id = viewModel.productId.value ?: ""
        val imgUrl = viewModel.customizationImage.value
        val menuGroupCode = viewModel.title.value
        // A null maximum count becomes 0 for the item price.
        val price = viewModel.maxCount.value.intOrZero()
        val result = PoolProductCartItem(
            id = id,
            imageUrl = imgUrl,
            name = menuGroupCode,
            price = price,
            qty = 1,
            groupIndex = groupIndex, // Selected group index
            editable = viewModel.hasCustomize.value.toBooleanOrFalse(),
            customJson = null,
            skuList = customization?.skuList,
            addProductRequest = request
        )
        // Set before finishing, so observers of isMarked see it while the result is returned.
        viewModel.isMarked.value = true
        val data = Intent().apply { putExtra("key_customization_data", result) }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    companion object {
        fun launch(
            activity: FragmentActivity,
            productId: String? = null,
            arguments: CustomizationArguments? = null,
            isGroupCartFull: Boolean = false,
            groupIndex: Int? = null,
            isUpdate: Boolean? = false,
            callback: (Boolean, Intent?) -> Unit
        ) {
            val intent = Intent(activity, PickupMultipleProductPoolCustomizationActivity::class.java)
            intent.putExtra("key_product_id", productId)
            intent.putExtra("key_is_group_cart_full", isGroupCartFull)
            intent.putExtra("key_group_index", groupIndex)
            // The arguments go through the page cache under "customization_page" rather than
            // through the intent.
            PageCache.putPage(
                "customization_page",
                mapOf("key_customization_arguments" to arguments)
            )
            intent.putExtra("key_is_update", isUpdate)
            // callback receives the result flag and the returned intent that holds the item.
            activity.startForResultFromActivity(intent, null, callback)
        }
    }
}
