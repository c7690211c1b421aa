/*
 * Shows a group-meal product customization page and returns the confirmed choice to the caller.
 * The companion start function packs the product, activity id, cart product and config into an
 * Intent. The activity reads the activity id back lazily and builds its view model through the
 * injected factory. It overrides hooks of the base customization screen. Confirming builds a
 * CustomizationResult and finishes with RESULT_OK.
 */
package com.jaldara.cn.delivery.product.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.util2.startForResultFromActivity
import app.mobile.main.delivery.product.model.CustomizationResult
import app.delivery.customize.viewmodel.ActivityCustomizationViewModel
import app.delivery.product.customization.CalleVioCustomizationViewModel
import app.analytics.mod.ModAnalytics
import app.delivery.product.customization.BaseProductCustomizationViewModel
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
/**
 * Activity for Delivery Group Meal Product Customization.
 *
 * Open it with [start]; the confirmed customization is returned
 * to the caller as the activity result.
 */
class DeliveryCalleVioProductCustomizationActivity : Hilt_DeliveryCalleVioProductCustomizationActivity() {
  @Inject lateinit var deliveryCalleVioProductCustomizationVMFactory: CalleVioCustomizationViewModel.Factory

  /**
   * Read lazily from the launching Intent. A missing extra or a null intent gives an empty id
   * rather than null.
   */
  private val activityId: String by lazy { intent?.getStringExtra("key_activity_id") ?: "" }

  /**
   * The factory lambda runs on the first access of vm. So the injected factory and activityId are
   * read at that point, not at construction.
   */
  override val vm: CalleVioCustomizationViewModel by viewModels {
    ActivityCustomizationViewModel(deliveryCalleVioProductCustomizationVMFactory, activityId, cartProduct, customizationConfig, this)
  }

  /**
   * Hands the same instance to the base class under its base type, so shared and group-specific
   * logic act on one view model.
   */
  override val viewModel: BaseProductCustomizationViewModel<CartProduct, *>
    get() = vm

  override val customPageType: String
    get() = "MOD_GROUP"

  override fun handleAddAction() {
    // When parsing returns null, nothing happens and the page stays open.
    vm.parseCustomizeData()?.let {
      val result = CustomizationResult(
        it,
        vm.deliveryStore,
        vm.currency.value ?: "",
        vm.description.value ?: "",
        0,
        vm.reserveType
      )
      vm.isMarked.value = true
      // The caller finds the result under "key_customization_confirm". setResult runs before
      // finish so the result is set when the activity closes.
      setResult(Activity.RESULT_OK, Intent().apply {
        putExtra("key_customization_confirm", result)
      })
      finish()
    }
  }

  override fun resetView() {
    super.resetView()
    // The same string is passed for both parameters.
    ModAnalytics.trackFunctionClick(getString(R.string.delivery_reset_recipe), getString(R.string.delivery_reset_recipe))
  }

  companion object {
    /**
     * Opens the customization page; [callback] receives the activity result.
     */
    fun start(
      activity: AppCompatActivity,
      productId: String,
      activityId: String,
      cartProduct: CartProduct?,
      customizationConfig: CustomizationConfig?,
      callback: (Boolean, Intent?) -> Unit
    ) {
      val intent = Intent(activity, DeliveryCalleVioProductCustomizationActivity::class.java).apply {
        putExtra("key_product_id", productId)
        // This is the key that the lazy activityId reads back.
        putExtra("key_activity_id", activityId)
        putExtra("extra_key_product_in_cart", cartProduct)
        putExtra("extra_key_customization_config", customizationConfig)
      }
      activity.startForResultFromActivity(intent, null, callback)
    }
  }
}
