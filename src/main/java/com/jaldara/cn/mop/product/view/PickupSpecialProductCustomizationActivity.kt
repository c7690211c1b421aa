/*
 * Opens the pickup special-product customization screen and reports its add-to-cart analytics. The
 * companion start method puts the product id, tags and icon fields into the intent, but hands the
 * customization arguments over through PageCache under the "customization_page" key, then launches
 * for a result so the caller's callback receives the result flag and data. While running, the
 * screen watches the view model's completed flag and refreshes the add-to-cart label on each
 * change.
 */
package com.jaldara.cn.mop.product.view

import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import app.cache.PageCache
import cart.customization.model.CustomizationArguments
import app.store.pickup.PickupStoreManager
import app.util2.startForResultFromActivity
import app.util2.toArrayList
import com.jaldara.cn.mop.product.vm.PickupSpecialProductCustomizationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickupSpecialProductCustomizationActivity :
    Hilt_PickupSpecialProductCustomizationActivity() {

    override val viewModel: PickupSpecialProductCustomizationViewModel by viewModels()

    companion object {
        fun start(
            activity: FragmentActivity,
            productId: String? = null,
            customizationArguments: CustomizationArguments? = null,
            productTags: List<Int>? = null,
            productIconSource: String? = null,
            productIconUrl: String? = null,
            callback: ((Boolean, Intent?) -> Unit) = { _, _ -> }
        ) {
            val intent = Intent(
                activity,
                PickupSpecialProductCustomizationActivity::class.java
            )
            intent.putExtra("key_product_id", productId)
            // Null tags become an empty list, so this extra is always present as an ArrayList.
            intent.putExtra("key_bff_tags", (productTags ?: emptyList()).toArrayList())
            intent.putExtra("key_product_icon_source", productIconSource)
            intent.putExtra("key_product_icon_url", productIconUrl)
            // The customization arguments are not put in the intent; they are written to the page
            // cache here, before the launch below.
            PageCache.putPage(
                "customization_page",
                mapOf("key_customization_arguments" to customizationArguments)
            )
            activity.startForResultFromActivity(intent, null, callback)
        }
    }

    override fun showCartPrompt() {
        val productName = viewModel.productCustomizationData.value?.name
        val storeId = PickupStoreManager.getSelectedStore().value?.id
        val storeName = PickupStoreManager.getSelectedStore().value?.name

        // A null product name, store id or store name is sent as an empty string, and the product
        // tag is a fixed literal.
        trackEvent(
            "AddCart", mapOf(
                "PROD_ID" to productId,
                "PROD_NAME" to (productName ?: ""),
                "STORE_ID" to (storeId ?: ""),
                "STORE_NAME" to (storeName ?: ""),
                "PROD_TAG" to "特价菜"
            )
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        checkPromotionHint()
        // onStateChanged ignores the emitted value, so true, false and null all just refresh the
        // add-to-cart text.
        viewModel.getCompletedFlag().observe(this) { this.onStateChanged(it) }
    }

    private fun onStateChanged(completed: Boolean?) {
        this.updateAddToCartText()
    }
}
