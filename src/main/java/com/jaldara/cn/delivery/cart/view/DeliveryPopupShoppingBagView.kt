/*
 * Provides the delivery parts of a popup shopping-bag view: a view model taken from the hosting
 * activity, plus an analytics context and an animation resource built lazily from providers.
 * Clicking the cart entry runs the optional click callback, then logs the selected store and the
 * address coordinates.
 */
package com.jaldara.cn.delivery.cart.view

import android.content.Context
import android.util.AttributeSet
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import app.analytics.tracking.AnalyticsContext
import app.logging.Logger
import o.x.a.delivery.popup.shoppingbag.ShoppingBagActivityProvider
import o.x.a.delivery.popup.shoppingbag.ShoppingBagStoreProvider
import app.mop.mod.model.LogEvent
import app.drarovan.ext.getActivity
import app.shoppingbag.viewmodel.BaseShoppingBagViewModel
import app.shoppingbag.viewmodel.CacheDirsProvider
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.cart.vm.DeliveryShoppingBagViewModel
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.base.view.BasePopupShoppingBagView

/**
 * The view can only be created when its context resolves to a ComponentActivity, because the
 * view-model delegate makes that cast while the view is being constructed.
 */
class DeliveryPopupShoppingBagView(
  context: Context,
  attrs: AttributeSet?
) : BasePopupShoppingBagView(context, attrs) {

  // The view model is shared with the hosting activity.
  override val viewModel: BaseShoppingBagViewModel by
    (this.context?.getActivity() as ComponentActivity).viewModels<DeliveryShoppingBagViewModel>()
  override val analytics: AnalyticsContext? by lazy(ShoppingBagActivityProvider(this))
  override val animationResource: CacheDirsProvider by lazy(ShoppingBagStoreProvider)

  override fun onCartEntryClick() {
    // This runs before any logging, whether or not an address is selected.
    onShoppingBagClick?.invoke()

    // Nothing is logged without a selected address. A missing store id or coordinate is written as
    // empty, so a missing store gives ",storeId:,longitude:".
    AddressManagement.selectedAddressLiveData.value?.let { address ->
      Logger.baseInfo(
        LogEvent.LOG_MOP_MOD_GOTO_CART.type
          .plus(",storeId:")
          .plus(ModStoreManagement.selectedStore.value?.id ?: "")
          .plus(",longitude:")
          .plus(address.longitude ?: "")
          .plus(",latitude:")
          .plus(address.latitude ?: "")
      )
    }
  }
}
