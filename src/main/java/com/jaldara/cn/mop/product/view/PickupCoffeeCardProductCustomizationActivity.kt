/*
 * Coffee-card variant of the product customization screen, taking its view model from the
 * activity's viewModels delegate. When customization is ready it marks the product as selected and
 * locked. Adding to the cart hands work to the view model, whose add-product live data, observed
 * after the base observers, carries the result back. A non-null product returns to the caller with
 * RESULT_OK and closes the screen. Launch passes the product id in the intent but the
 * customization arguments through a page cache.
 */
package com.jaldara.cn.mop.product.view

import android.app.Activity
import android.content.Intent

import androidx.activity.viewModels

import app.cache.PageCache
import app.util2.startForResultFromActivity
import cart.customization.model.CustomizationArguments

import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.mop.common.entry.PickupAddProduct
import com.jaldara.cn.mop.product.vm.PickupCoffeeCardProductCustomizationViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickupCoffeeCardProductCustomizationActivity : Hilt_PickupCoffeeCardProductCustomizationActivity() {

  private val viewModelHolder = viewModels<PickupCoffeeCardProductCustomizationViewModel>()

  override val viewModel: PickupCoffeeCardProductCustomizationViewModel
    get() = viewModelHolder.value

  /**
   * Both flags are set before the superclass handler runs, so they already hold when the base
   * readiness logic executes.
   */
  override fun onCustomizationReady() {
    viewModel.isSelected.value = true
    viewModel.isLocked.value = true
    super.onCustomizationReady()
  }

  override fun addProductToCart() {
    val config = viewModel.productCache.value
    // With no cached config nothing is requested and the screen stays open.
    if (config != null) {
      // Without edit data the product is added by id; otherwise the edited customization is used.
      if (config.coffeeCardEditJson.isNullOrEmpty()) {
        viewModel.getDetail(config.productId)
      } else {
        viewModel.transferProduct(config.productId, config.coffeeCardEditJson!!, 1)
      }
    }
  }

  override fun observeViewModel() {
    super.observeViewModel()
    viewModel.getAddProductLiveData().observe(this, this::returnAddedProduct)
  }

  /**
   * A null emission is ignored, leaving the activity open.
   */
  private fun returnAddedProduct(product: PickupAddProduct?) {
    if (product != null) {
      Intent().run {
        putExtra("add_product", product)
        setResult(Activity.RESULT_OK, this)
        finish()
      }
    }
  }

  companion object Launcher {
    fun launch(
      activity: BaseActivity,
      productId: String?,
      customizationConfig: CustomizationArguments,
      callback: (Boolean, Intent?) -> Unit
    ) {
      val intent = Intent(activity, PickupCoffeeCardProductCustomizationActivity::class.java).apply {
        putExtra("key_product_id", productId)
      }
      PageCache.putPage("customization_page", mapOf("key_customization_arguments" to customizationConfig))
      activity.startForResultFromActivity(intent, null, callback)
    }
  }
}
