/*
 * Runs a product customization screen and hands the user's choice back to the caller as an
 * activity result. A fragment opens it through launch, which puts the product id, config and
 * group-full flag into the intent and puts the customization data into PageCache. The view model
 * is built from the cart product and config. When one of its three body streams emits, the
 * matching observer packs that body with subtitle, quantity, currency and description into a
 * result Intent under its own key, then finishes.
 */
package com.jaldara.cn.delivery.product.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.util2.intOrZero
import app.util2.observeNonNull
import app.util2.startForResultFromFragment
import app.delivery.customize.viewmodel.CartProductCustomizationViewModel
import app.delivery.product.customization.DeliveryCartProductCustomizationVM
import app.cache.PageCache
import com.jaldara.cn.delivery.common.model.DeliveryAddProductBody
import com.jaldara.cn.delivery.common.model.DeliveryUpdateProductBody
import com.jaldara.cn.delivery.product.entry.CustomizationAddProduct
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.delivery.product.entry.CustomizationUpdateProduct
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeliveryMultipleProductPoolCustomizationActivity : Hilt_DeliveryMultipleProductPoolCustomizationActivity() {

  @Inject
  lateinit var vmFactory: DeliveryCartProductCustomizationVM.CartProductVMFactory

  /**
   * Built lazily on first access. cartProduct is cast to a nullable type, so a missing cart
   * product reaches the view model as null.
   */
  override val vm: DeliveryCartProductCustomizationVM by viewModels {
    CartProductCustomizationViewModel(vmFactory, cartProduct as CartProduct?, customizationConfig, this)
  }

  // Without a cart product the selection is added instead of updated.
  override fun updateCustomization() {
    // super.updateCustomization() returns Unit, which is never null, so handleAddAction runs only
    // when cartProduct itself is null.
    cartProduct?.let {
      super.updateCustomization()
    } ?: handleAddAction()
  }

  override fun setupViews() {
    super.setupViews()
    // Defaults to false when the launching intent carries no flag.
    vm.isGroupFull.value = intent.getBooleanExtra("key_is_group_full", false)
  }

  override fun observeViewModel() {
    super.observeViewModel()
    // A null quantity is sent as 0 and an absent fromPosition as 0. The subtitle falls back to an
    // empty string.
    vm.addBodyLiveData.observeNonNull(this) { it: DeliveryAddProductBody ->
      val customizationAddProduct = CustomizationAddProduct(vm.subtitle.value ?: "", vm.cartQuantity.value.intOrZero(), it, vm.userCustomizationJson, customizationConfig.fromPosition.intOrZero(), "", vm.currency.value, vm.description.value)
      setResult(Activity.RESULT_OK, Intent().putExtra("key_customization_add_product", customizationAddProduct)
          .putExtra("key_has_customization", vm.isCartButtonVisible.value))
      finish()
    }
    // Sends the same payload type as the add path, but under a different key. The caller can only
    // tell the two apart by that key.
    vm.updateBodyLiveData.observeNonNull(this) { it: DeliveryAddProductBody ->
      val customizationAddProduct = CustomizationAddProduct(vm.subtitle.value ?: "", vm.cartQuantity.value.intOrZero(), it, vm.userCustomizationJson, customizationConfig.fromPosition.intOrZero(), "", vm.currency.value, vm.description.value)
      setResult(Activity.RESULT_OK, Intent().putExtra("key_customization_update_not_in_cart_product", customizationAddProduct)
          .putExtra("key_has_customization", vm.isCartButtonVisible.value))
      finish()
    }
    // This is the only path that sends a CustomizationUpdateProduct, wrapping a
    // DeliveryUpdateProductBody.
    vm.updateProductLiveData.observeNonNull(this) { it: DeliveryUpdateProductBody ->
      val customizationUpdateProduct = CustomizationUpdateProduct(vm.subtitle.value ?: "",
          vm.cartQuantity.value.intOrZero(), it, vm.userCustomizationJson, customizationConfig.fromPosition.intOrZero(), "", vm.currency.value, vm.description.value
      )
      setResult(Activity.RESULT_OK, Intent().putExtra("key_customization_update_in_cart_product", customizationUpdateProduct)
          .putExtra("key_has_customization", vm.isCartButtonVisible.value))
      finish()
    }
  }

  companion object {

    // Opens the customization page from a fragment and reports the result to the callback.
    fun launch(
        fragment: Fragment,
        productId: String,
        config: CustomizationConfig? = null,
        customizationData: String? = null,
        isGroupFull: Boolean = false,
        callback: (cancel: Boolean, data: Intent?) -> Unit
    ) {
      // If the fragment has no activity, nothing is launched and the callback is never called.
      val context = fragment.activity ?: return
      val intent = Intent(context, DeliveryMultipleProductPoolCustomizationActivity::class.java)
      intent.putExtra("key_product_id", productId)
      intent.putExtra("extra_key_customization_config", config)
      intent.putExtra("key_is_group_full", isGroupFull)
      // The customization data is not put into the intent. It is stored in PageCache under
      // "customization_page".
      PageCache.putPage(
          "customization_page", mapOf(
              "extra_key_customization_data" to customizationData
          )
      )
      fragment.startForResultFromFragment(intent, null, callback)
    }

  }

}
