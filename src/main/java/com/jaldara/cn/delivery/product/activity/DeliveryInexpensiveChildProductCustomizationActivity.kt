/*
 * Customizes a child product of a combo for a given activity id and returns the result to the
 * starting FragmentActivity. The launcher puts the product id, cart product, activity id and
 * config into the intent. The activity then builds its view model from the injected factory, the
 * cart product, the config and all of the intent's extras.
 */
package com.jaldara.cn.delivery.product.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import app.util2.startForResultFromActivity
import app.delivery.product.customization.CartProductCustomizationVM
import app.delivery.customize.viewmodel.ComboProductViewModel
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeliveryInexpensiveChildProductCustomizationActivity : Hilt_DeliveryInexpensiveChildProductCustomizationActivity() {

    @Inject
    lateinit var vmFactory: CartProductCustomizationVM.CartProductCustomizationVMFactory

    /**
     * Built once on first access; a non-null cartProduct that isn't a CartProduct makes the cast
     * throw ClassCastException.
     */
    override val vm: CartProductCustomizationVM by viewModels {
        ComboProductViewModel(vmFactory, cartProduct as CartProduct?, customizationConfig, this, intent.extras)
    }

    companion object {

        /**
         * The default callback ignores the result.
         */
        fun launch(
            activity: FragmentActivity, productId: String, activityId: String, product: CartProduct? = null,
            customizationConfig: CustomizationConfig? = null,
            callback: (Boolean, Intent?) -> Unit = { _, _ -> }
        ) {
            val intent = Intent(activity, DeliveryInexpensiveChildProductCustomizationActivity::class.java).apply {
                putExtra("key_product_id", productId)
                putExtra("extra_key_product_in_cart", product)
                putExtra("extra_key_activity_id", activityId)
                putExtra("extra_key_customization_config", customizationConfig)
            }
            activity.startForResultFromActivity(intent, null, callback)
        }
    }
}
