/*
 * Opens a product customization screen for a result and sends the chosen customization back to the
 * caller. The launcher puts the product id and discount price into the intent and stores the
 * customization arguments in the page cache before it starts the activity. On add to cart, the
 * activity reads the result from its view model, returns it with RESULT_OK and finishes.
 */
package com.jaldara.cn.mop.product.view

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import cart.customization.model.CustomizationArguments
import app.cache.PageCache
import app.util2.startForResultFromActivity
import com.jaldara.cn.drarovan.product.model.CustomizationResult
import com.jaldara.cn.mop.product.vm.PickupRecommendProductCustomizationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickupRecommendProductCustomizationActivity : Hilt_PickupRecommendProductCustomizationActivity() {
    /**
     * The delegate is kept as a Lazy, so the view model is created on the first read of viewModel
     * rather than when the activity is constructed.
     */
    private val viewModelHolder = viewModels<PickupRecommendProductCustomizationViewModel>()

    override val viewModel: PickupRecommendProductCustomizationViewModel
        get() = viewModelHolder.value

    override fun onAddToCart() {
        // A null result is still put under the same key, and the outcome is still RESULT_OK.
        val customizationResult: CustomizationResult? = viewModel.getCustomizationResult()
        Intent().apply {
            putExtra("extra_key_customization_result", customizationResult)
        }.also {
            setResult(Activity.RESULT_OK, it)
            finish()
        }
    }

    companion object Launcher {
        fun launch(activity: AppCompatActivity,
            productId: String?,
            customizationArguments: CustomizationArguments?,
            discountPrice: Int?,
            callback: (Boolean, Intent?) -> Unit) {
            Intent(
                activity,
                PickupRecommendProductCustomizationActivity::class.java
            ).apply {
                putExtra("key_product_id", productId)
                putExtra("extra_key_discount_price", discountPrice)
                // The customization arguments are handed over through the page cache, not the intent.
                PageCache.putPage("customization_page",
                    mapOf("key_customization_arguments" to customizationArguments))
            }.also { activity.startForResultFromActivity(it, null, callback) }
        }
    }

}
