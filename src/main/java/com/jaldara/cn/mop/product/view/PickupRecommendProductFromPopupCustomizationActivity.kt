/*
 * Opens a customization screen from a popup and returns the product that gets added to the cart.
 * The launcher puts the update flag, product id, inexpensive redeem product and discount price
 * into the intent, stores the customization arguments in the page cache, then starts for result.
 * Adding either loads the product customization or transfers the redeem product through the view
 * model. The activity finishes with RESULT_OK once the view model's cart-add live data emits a
 * non-null product.
 */
package com.jaldara.cn.mop.product.view

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import cart.customization.model.CustomizationArguments
import app.cache.PageCache
import app.util2.intOrZero
import app.util2.startForResultFromActivity
import com.google.gson.Gson
import com.jaldara.cn.drarovan.confirm.entry.CartAddProductWrapper
import com.jaldara.cn.drarovan.confirm.entry.request.InexpensiveRedeemAddProduct
import com.jaldara.cn.mop.product.vm.PickupRecommendProductFromPopupCustomizationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickupRecommendProductFromPopupCustomizationActivity : Hilt_PickupRecommendProductFromPopupCustomizationActivity() {
    override val viewModel: PickupRecommendProductFromPopupCustomizationViewModel by viewModels()

    override fun addProductToCart() {
        // Without a redeem product, the customization is loaded for the cached product id, or for
        // an empty id when nothing is cached. Otherwise the redeem product is sent as its id, its
        // Gson JSON and its group quantity read through intOrZero.
        val inexpensiveRedeemProduct = viewModel.inexpensiveProduct()
        if (inexpensiveRedeemProduct == null) {
            viewModel.loadProductCustomization(viewModel.productCache.value?.productId ?: "")
        } else {
            viewModel.transferProduct(
                inexpensiveRedeemProduct.id ?: "",
                Gson().toJson(inexpensiveRedeemProduct),
                inexpensiveRedeemProduct.groupQty.intOrZero
            )
        }
    }

    override fun observeViewModel() {
        // The base observers are set up first; each later emission of the cart-add live data is
        // passed to finishWithAddedProduct.
        super.observeViewModel()
        viewModel.getCartAddProductLive().observe(this) {
            finishWithAddedProduct(it)
        }
    }

    private fun finishWithAddedProduct(addProduct: CartAddProductWrapper?) {
        // Null emissions are ignored, so the screen stays open until a product arrives.
        if (addProduct != null) {
            Intent().apply {
                putExtra("add_product", addProduct)
            }.also {
                setResult(Activity.RESULT_OK, it)
                finish()
            }
        }
    }

    override val hasCartProduct: String
        get() = if (viewModel.isUpdate()) "1" else "0"

    companion object PopupLauncher {
        fun launch(
            activity: FragmentActivity,
            isUpdate: Boolean = false,
            productId: String? = null,
            customizationArguments: CustomizationArguments? = null,
            inexpensiveRedeemProduct: InexpensiveRedeemAddProduct? = null,
            discountPrice: Int? = null,
            callback: (Boolean, Intent?) -> Unit = { _, _ -> }) {
            Intent(
                activity,
                PickupRecommendProductFromPopupCustomizationActivity::class.java
            ).apply {
                putExtra("key_is_update", isUpdate)
                putExtra("key_product_id", productId)
                // The customization arguments are handed over through the page cache, not the intent.
                PageCache.putPage(
                    "customization_page",
                    mapOf("key_customization_arguments" to customizationArguments)
                )
                putExtra("key_inexpensive_redeem_product", inexpensiveRedeemProduct)
                putExtra("extra_key_discount_price", discountPrice)
                // The activity is started inside apply, so every extra above is already on the
                // intent; the default callback ignores the outcome.
                activity.startForResultFromActivity(this, null, callback)
            }
        }
    }

}
