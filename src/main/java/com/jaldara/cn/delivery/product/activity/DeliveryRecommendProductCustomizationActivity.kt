/*
 * Customizes a product tied to an activity id, which is read from the intent and passed with the
 * cart product and config into the recommend view model factory. Confirming the add builds a
 * CustomizationResult from the parsed choices and view model state. It then returns that result
 * with the quantity as an OK result and finishes, so the callback given to openCustomization
 * receives the selection. The launcher mirrors the parent's, but also carries the activity id and
 * an optional discount price.
 */
package com.jaldara.cn.delivery.product.activity

import app.delivery.product.customization.BaseProductCustomizationViewModel
import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import app.delivery.product.customization.DeliveryRecommendProductCustomizationVM
import app.mobile.main.delivery.product.model.CustomizationResult
import app.delivery.customize.viewmodel.ActivityProductViewModel
import app.cache.PageCache
import app.drarovan.productdetail.ProductDetailViewModel
import app.util2.startForResultFromActivity
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@NBSInstrumented
class DeliveryRecommendProductCustomizationActivity : Hilt_DeliveryRecommendProductCustomizationActivity() {

    @Inject lateinit var deliveryRecommendProductCustomizationVMFactory: DeliveryRecommendProductCustomizationVM.RecommendVMFactory

    /**
     * Lazy so the intent is read only when the view model is first built; a missing extra falls
     * back to an empty id.
     */
    private val activityId by lazy {
        intent?.getStringExtra("key_activity_id").orEmpty()
    }

    /**
     * Narrows the inherited vm to the recommend type, so the base class and viewModel both use
     * this instance.
     */
    override val vm: DeliveryRecommendProductCustomizationVM by viewModels {
        ActivityProductViewModel(
            deliveryRecommendProductCustomizationVMFactory,
            activityId,
            cartProduct,
            customizationConfig,
            this,
            intent.extras
        )
    }

    override fun handleAddAction() {
        val customizeData = vm.parseCustomization()
        // parseCustomization may return null, and then a null result is put in the intent.
        // Currency and description fall back to empty strings when their LiveData holds no value.
        val customizationResult = customizeData?.let {
            CustomizationResult(
                it,
                vm.deliveryStore,
                vm.currency.value ?: "",
                vm.description.value ?: "",
                0,
                vm.reserveType
            )
        }
        // Marks the view model before the result is sent back.
        vm.isMarked.value = true
        val intent = Intent()
        intent.putExtra("key_customization_confirm", customizationResult)
        // Quantity defaults to 1 when the LiveData holds no value.
        intent.putExtra("key_product_qty", vm.quantity.value ?: 1)
        // setResult comes before finish so the caller sees RESULT_OK with this intent.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        fun openCustomization(
            activity: FragmentActivity,
            productId: String,
            activityId: String,
            discountPrice: Int? = null,
            product: CartProduct? = null,
            config: CustomizationConfig? = null,
            customizationData: String? = null,
            callback: (Boolean, Intent?) -> Unit = { _, _ -> }
        ) {
            val intent = Intent(activity, DeliveryRecommendProductCustomizationActivity::class.java)
            intent.putExtra("key_product_id", productId)
            intent.putExtra("key_activity_id", activityId)
            intent.putExtra("key_discount_price", discountPrice)
            intent.putExtra("extra_key_product_in_cart", product)
            intent.putExtra("extra_key_customization_config", config)
            // The customization data goes through PageCache, as in the parent launcher, under the
            // same page key.
            PageCache.putPage(
                "customization_page",
                mapOf("extra_key_customization_data" to customizationData)
            )
            activity.startForResultFromActivity(intent, null, callback)
        }
    }

    /**
     * Exposes the recommend vm to the base class under its generic type.
     */
    override val viewModel: BaseProductCustomizationViewModel<CartProduct, *>
        get() = vm
}
