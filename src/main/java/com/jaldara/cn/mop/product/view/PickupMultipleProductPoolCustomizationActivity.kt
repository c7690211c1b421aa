package com.jaldara.cn.mop.product.view

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import app.cache.PageCache
import app.shared.core.common.util.intOrZero
import app.shared.core.common.util.startForResultFromActivity
import app.shared.core.common.util.toBooleanOrFalse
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
     * Intent extras are read lazily, on first access. Defaults apply when an extra is absent.
     */
    private val groupCartFull: Boolean by lazy { intent?.getBooleanExtra("key_is_group_cart_full", false) ?: false }
    /**
     * Reads as -10 when launch received a null groupIndex.
     */
    private val groupIndex: Int by lazy { intent?.getIntExtra("key_group_index", -10) ?: -10 }
    private val update: Boolean by lazy { intent?.getBooleanExtra("key_is_update", false) ?: false }

    /**
     * Reported as "1" when editing an existing cart item and "0" otherwise.
     */
    override fun getHasCartProduct(): String = if (update) "1" else "0"

    override fun setupViews() {
        super.setupViews()
        if (args?.favorite == 1) {
            commitFavoriteToFirebase(true)
        }
        viewModel.isGroupCartFull.value = groupCartFull.toBooleanOrFalse()
        viewModel.isUpdate.value = update
    }

    override fun proceedWithCustomization() {
        viewModel.addProductToPoolCart()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.customizationEventData.observe(this) { handleResult(it) }
    }

    private fun handleResult(customizationEventData: CustomizationEventData?) {
        // A null event is ignored, and the page stays open.
        customizationEventData?.let {
            val id = viewModel.productId.value ?: ""
            val imgUrl = viewModel.imageUrl.value
            val menuGroupCode = viewModel.drinkGroupCode.value
            val price = it.price
            // Each pool entry holds exactly one unit, placed in the group chosen by the caller.
            val result = PoolProductCartItem(
                id = id,
                img = imgUrl,
                menuGroupCode = menuGroupCode,
                unitPrice = price,
                quantity = 1,
                cartIndex = groupIndex, // Selected group index
                isChecked = viewModel.isDrinkGroupSet.value.toBooleanOrFalse(),
                localAssetId = it.customJson,
                skus = args?.skuList,
                productJson = it.addProductRequest
            )
            val data = Intent().apply { putExtra("key_customization_data", result) }
            // The result must be set before finish() for the caller's callback to receive it.
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    /**
     * Returns the current selection without the customization payload, so localAssetId stays null.
     */
    override fun resetCustomization() {
        // Builds a single-product add request from the current selection and returns it as the result
        val productId = viewModel.productId.value ?: ""
        val skuId = viewModel.productId.value ?: ""
        val customizationCode = viewModel.customizationData.value?.code ?: ""
        val defaultCustomizationCode = viewModel.customizationData.value?.code ?: ""
        val originalPriceValue = viewModel.originalPrice.value
        val priceValue = viewModel.price.value
        val discountPriceValue = viewModel.discountPrice.value
        val product = PickupAddProduct(
            productId,
            skuId,
            customizationCode,
            defaultCustomizationCode,
            1,
            null,
            discountPrice = discountPriceValue,
            originalPrice = originalPriceValue,
            price = priceValue
        )
        val request = PickupAddProductRequest(
            PickupStoreManager.currentStore.value?.id ?: "",
            listOf(product)
        )
        val id = viewModel.productId.value ?: ""
        val imgUrl = viewModel.imageUrl.value
        val menuGroupCode = viewModel.drinkGroupCode.value
        // A missing price becomes a unit price of 0.
        val price = viewModel.price.value.intOrZero()
        val result = PoolProductCartItem(
            id = id,
            img = imgUrl,
            menuGroupCode = menuGroupCode,
            unitPrice = price,
            quantity = 1,
            cartIndex = groupIndex, // Selected group index
            isChecked = viewModel.isDrinkGroupSet.value.toBooleanOrFalse(),
            localAssetId = null,
            skus = args?.skuList,
            productJson = request
        )
        // Marked valid before returning so observers treat this selection as complete.
        viewModel.isCustomizationValid.value = true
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
            // A nullable Int is stored as a boxed value; null leaves the reader on its -10
            // default.
            intent.putExtra("key_group_index", groupIndex)
            PageCache.putPage(
                "customization_page",
                mapOf("key_customization_arguments" to arguments)
            )
            // A null isUpdate reads as false on the receiving side.
            intent.putExtra("key_is_update", isUpdate)
            activity.startForResultFromActivity(intent, null, callback)
        }
    }
}
