/*
 * Opens a customization screen for one product and hands the shopper's choice back to the
 * launching screen as an activity result. launch puts the product id and customization config on
 * the intent and routes the result to a callback. Whichever of the view model's three body streams
 * fires decides the result key: a new add, an edit of a product not in the cart, or an update of a
 * cart line. Each path sets RESULT_OK and then finishes the screen.
 */
package com.jaldara.cn.delivery.product.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import app.util2.intOrZero
import app.util2.observeNonNull
import app.util2.startForResultFromActivity
import app.delivery.customize.viewmodel.ProductOptionsViewModel
import app.delivery.product.customization.DeliveryProductCustomizationVM
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.delivery.product.entry.CustomizationAddProduct
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.delivery.product.entry.CustomizationUpdateProduct
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import javax.inject.Inject

@NBSInstrumented
class DeliverySinglePoolProductCustomizationActivity : Hilt_DeliverySinglePoolProductCustomizationActivity() {

    companion object {
        fun launch(
                activity: FragmentActivity,
                productId: String,
                customizationConfig: CustomizationConfig?,
                callback: (resultOk: Boolean, data: Intent?) -> Unit
        ) {
            // customizationConfig may be null and is still put under its key.
            val intent = Intent(activity, DeliverySinglePoolProductCustomizationActivity::class.java).apply {
                putExtra("key_product_id", productId)
                putExtra("extra_key_customization_config", customizationConfig)
            }
            // The callback receives resultOk plus the Intent that one of the observers below
            // passes to setResult.
            activity.startForResultFromActivity(intent, null, callback)
        }
    }

    @Inject
    lateinit var vmFactory: DeliveryProductCustomizationVM.Factory

    /**
     * Read once, on first use; a null intent or a missing extra yields an empty string, which the
     * edit and update results then carry.
     */
    private val productInComboCartId: String by lazy {
        intent?.getStringExtra("key_product_in_combo_cart_id") ?: ""
    }

    /**
     * Created lazily on first access, so vmFactory must already be injected when vm is first
     * touched.
     */
    override val vm: DeliveryProductCustomizationVM by viewModels {
        ProductOptionsViewModel(vmFactory, cartProduct as CartProduct?, customizationConfig, this)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        vm.addProductBodyData.observeNonNull(this) {
            // A brand-new add, built without the combo cart id that the edit and update paths
            // pass.
            val customizationAddProduct = CustomizationAddProduct(
                vm.subtitle.value ?: "",
                vm.cartQuantity.value.intOrZero(),
                it,
                vm.userCustomizationJson,
                customizationConfig.fromPosition.intOrZero(),
                "",
                vm.currency.value,
                vm.description.value
            )

            // key_has_customization mirrors whether the cart button is visible, and is null when
            // that LiveData holds no value.
            setResult(
                Activity.RESULT_OK,
                Intent()
                    .putExtra("key_customization_add_product", customizationAddProduct)
                    .putExtra("key_has_customization", vm.isCartButtonVisible.value)
            )
            finish()
        }

        vm.editProductBodyData.observeNonNull(this) {
            // Same payload type as the add path, but it carries productInComboCartId and goes
            // under its own key, so the caller can tell this edit from a new add.
            val customizationAddProduct = CustomizationAddProduct(
                vm.subtitle.value ?: "",
                vm.cartQuantity.value.intOrZero(),
                it,
                vm.userCustomizationJson,
                customizationConfig.fromPosition.intOrZero(),
                "",
                vm.currency.value,
                vm.description.value,
                productInComboCartId
            )

            setResult(
                Activity.RESULT_OK,
                Intent()
                    .putExtra("key_customization_update_not_in_cart_product", customizationAddProduct)
                    .putExtra("key_has_customization", vm.isCartButtonVisible.value)
            )
            finish()
        }

        vm.updateCartBodyData.observeNonNull(this) {
            // A product already in the cart gets the update payload type, again with
            // productInComboCartId.
            val customizationUpdateProduct = CustomizationUpdateProduct(
                vm.subtitle.value ?: "",
                vm.cartQuantity.value.intOrZero(),
                it,
                vm.userCustomizationJson,
                customizationConfig.fromPosition.intOrZero(),
                "",
                vm.currency.value,
                vm.description.value,
                productInComboCartId
            )

            setResult(
                Activity.RESULT_OK,
                Intent()
                    .putExtra("key_customization_update_in_cart_product", customizationUpdateProduct)
                    .putExtra("key_has_customization", vm.isCartButtonVisible.value)
            )
            finish()
        }
    }

    // A product that is not in the cart yet is added instead of updated.
    override fun updateCustomization() {
        if (cartProduct == null) {
            handleAddAction()
        } else {
            // With a cart line present, the inherited update flow runs unchanged.
            super.updateCustomization()
        }
    }

}
