/*
 * Product customization screen for group pickup orders. It overrides the base screen's hooks so
 * that store data in tracking and store params come from GroupCartManager's shared store live
 * data, and so that the add-to-cart step picks one of three view-model paths from productCache. It
 * also watches the group-order timeout flag and ends the screen with a result code. The Launcher
 * stores the customization arguments in PageCache rather than in the intent before starting the
 * screen.
 */
package com.jaldara.cn.mop.product.view

import android.content.Intent
import android.view.Gravity
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.pickup.manager.GroupCartManager
import cart.customization.model.CustomizationArguments
import app.cache.PageCache
import app.shoppingbag.viewmodel.PopupDialog
import com.google.gson.Gson
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.product.entry.ProductTrackData
import com.jaldara.cn.mop.product.vm.PickupGroupOrderProductCustomizationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class PickupGroupOrderProductCustomizationActivity : Hilt_PickupGroupOrderProductCustomizationActivity() {

  override val viewModel: PickupGroupOrderProductCustomizationViewModel by viewModels()

  /**
   * A missing store, or a missing id or name, becomes an empty string, so both keys are always
   * present.
   */
  override val storeInfoParams: Map<String, Any>
    get() = mapOf(
        "STORE_ID" to (GroupCartManager.storeLiveData.value?.id ?: ""),
        "STORE_NAME" to (GroupCartManager.storeLiveData.value?.name ?: "")
    )

  override fun resetCustomization() {
    // Instead of resetting in place, this hands finish() as the callback to fetchGroupCart.
    GroupCartManager.fetchGroupCart({ finish() })
  }

  override fun trackProductView() {
    trackEvent("ProdCust_View", mapOf(
        "PROD_ID" to productId,
        "PROD_NAME" to (viewModel.productCustomizationData.value?.name ?: ""),
        "STORE_ID" to (GroupCartManager.storeLiveData.value?.id ?: ""),
        "STORE_NAME" to (GroupCartManager.storeLiveData.value?.name ?: "")
    ))
  }

  override fun showCartPrompt() {
    trackEvent("AddCart", mapOf(
        "PROD_ID" to productId,
        "PROD_NAME" to (viewModel.productCustomizationData.value?.name ?: ""),
        "STORE_ID" to (GroupCartManager.storeLiveData.value?.id ?: ""),
        "STORE_NAME" to (GroupCartManager.storeLiveData.value?.name ?: ""),
        "PROD_TAG" to ""
    ))
  }

  override fun addProductToCart() {
    // isNullOrEmpty treats both null and "" as no edit JSON, so either one takes the cart-or-load
    // branch.
    if (viewModel.productCache.value?.coffeeCardEditJson.isNullOrEmpty()) {
      val cart = viewModel.productCache.value?.productInCart
      if (cart != null) {
        // Serializes the whole cart entry with Gson and passes its id and quantity, then rebuilds
        // the state from the cart.
        viewModel.transferProduct(cart.id.orEmpty(), Gson().toJson(cart), cart.qty.intOrZero())
        viewModel.initFromCart()
      } else {
        // With no cart entry, it loads the customization by the cached product id, or by "" if
        // that id is missing.
        viewModel.loadProductCustomization(viewModel.productCache.value?.productId.orEmpty())
      }
    } else {
      // Edit JSON is present, so the cached product is transferred with that JSON and a fixed
      // quantity of 1.
      viewModel.transferProduct(
          viewModel.productCache.value?.productId.orEmpty(),
          viewModel.productCache.value?.coffeeCardEditJson.orEmpty(),
          1
      )
    }
  }

  override val hasCartProduct: String
    get() {
      val cart = viewModel.productCache.value?.productInCart
      // Encoded as the string "1" or "0" rather than a Boolean.
      return if (cart != null) "1" else "0"
    }

  override fun observeViewModel() {
    // Calling super first keeps the base observers in place; the timeout observer is added on top.
    super.observeViewModel()
    viewModel.groupOrderTimeOut.observe(this, {
      // Only a true value shows the dialog; false and null are ignored.
      if (it == true) {
        showTimeoutDialog()
      }
    })
  }

  private fun showTimeoutDialog() {
    PopupDialog(this).also {
      it.titleText = R.string.pickup_group_order_time_out_title.getLocalizedString()
      it.setMessage(R.string.pickup_group_order_time_out_content.getLocalizedString())
      it.setNegativeText(R.string.pickup_group_order_time_out_button.getLocalizedString())
      it.setPositiveText(R.string.menu_search_cancel.getLocalizedString())
      it.setNegativeAction {
        // The negative button ends the screen with result 102 and the positive button with 103, so
        // the caller can tell the two choices apart.
        setResult(102)
        finish()
      }
      it.setPositiveAction {
        setResult(103)
        finish()
      }
      it.setTitleGravity(Gravity.START)
    }.show()
  }

  companion object Launcher {

    /**
     * With the default requestCode of -1, startActivityForResult returns no result to the caller.
     */
    fun start(activity: AppCompatActivity,
              requestCode: Int = -1,
              productId: String? = null,
              customizationArguments: CustomizationArguments? = null,
              trackData: ProductTrackData? = null) {
      val intent = Intent(activity, PickupGroupOrderProductCustomizationActivity::class.java)
      intent.putExtra("key_product_id", productId)
      PageCache.putPage("customization_page", mapOf("key_customization_arguments" to customizationArguments))
      intent.putExtra("key_product_track_data", trackData)
      activity.startActivityForResult(intent, requestCode)
    }
  }
}
