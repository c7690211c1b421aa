/*
 * Keeps an order toolbar in step with the shopping cart and the chosen delivery address for one
 * activity. bind() must run first: it fills the lateinit fields, builds an AddressUiHelper,
 * observes the app's store and address LiveData, registers this binder and the helper for
 * lifecycle events, and wires the toolbar clicks. On resume the cart count and price are refreshed
 * and cart changes are followed, and on pause that listening stops. The address shown is the
 * selected address, or else the fake POI's title and snippet.
 */
package com.jaldara.cn.ui.delivery

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import android.content.Intent

import com.jaldara.cn.common.model.delivery.ShoppingCart
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.custom.delivery.OrderToolBar
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.getTagAndTile

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class OrderToolBarBinder @Inject constructor(
        private val mDataManager: DataManager, private val mApp: MobileApp) : LifecycleObserver {

  /**
   * Set only in bind(), so calling any other method before bind() throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var mOrderToolBar: OrderToolBar

  private lateinit var mActivity: BaseActivity

  private lateinit var mNavigator: NavigationProvider

  private lateinit var mAddressUiHelper: AddressUiHelper

  /**
   * Holds the one-second re-render started in onResume; onPause disposes and clears it.
   */
  private var mAddressTimer: Disposable? = null

  /**
   * Added in onResume and removed in onPause, so cart changes reach the toolbar only while the
   * activity is resumed.
   */
  private val mOnCartChangedListener = object : ShoppingCartManager.OnCartChangedListener {
    override fun onCartChanged(shoppingCart: ShoppingCart?) {
      mOrderToolBar.updateProductNum(ShoppingCartManager.getProductNumber())
      mOrderToolBar.updatePrice(ShoppingCartManager.getPrice(), ShoppingCartManager.getSubtotalDiscount())
    }
  }

  fun showAddressList(triggerListListener: Boolean = true) {
    mAddressUiHelper.showAddressList(triggerListListener)
  }

  fun hideAddressList(triggerListListener: Boolean = true) {
    mAddressUiHelper.hideAddressList()
  }

  fun bind(orderToolBar: OrderToolBar, activity: BaseActivity, navigator: NavigationProvider, listListener: AddressUiHelper.OnAddressListListener? = null) {
    mOrderToolBar = orderToolBar
    mActivity = activity
    mNavigator = navigator
    mAddressUiHelper = AddressUiHelper(mApp, mDataManager, mActivity, mNavigator, listListener)

    // Any non-null store selection closes the address list.
    mApp.earth.selectedDeliveryStore.observe(mActivity, Observer { deliveryStoreModel ->
      deliveryStoreModel?.let {
        hideAddressList(false)
      }
    })

    mApp.earth.selectedDeliveryAddress.observe(mActivity, Observer { customerAddress ->
      renderOrderToolBarAddress(customerAddress)
    })
    // Carries a title and an optional detail; a null detail is shown as an empty string.
    mApp.earth.selectedDeliveryAddressForChangeTitle.observe(mActivity, Observer { address ->
      address?.let {
        renderOrderToolBarAddress(it.first, it.second.orEmpty())
      }
    })
    // The fake POI is shown only when no delivery address is selected, so it never replaces a real
    // address.
    mApp.earth.fakePoiItem.observe(mActivity, Observer {
      if (mApp.earth.selectedDeliveryAddress.value == null) {
        it?.let { mOrderToolBar.setAddress(it.title, it.snippet) }
      }
    })

    // Both observers follow the activity's lifecycle, and the LiveData observers above use the
    // activity as owner, so they stop when it is destroyed.
    activity.lifecycle.addObserver(this)
    activity.lifecycle.addObserver(mAddressUiHelper)
    setupOrderToolBar()
  }

  fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
      mAddressUiHelper.handleResult(requestCode, resultCode, data)
  }

  private fun setupOrderToolBar() {
    mOrderToolBar.setOnUserClick(object : OrderToolBar.OnUserClickListener {
      override fun onShoppingBagClicked() {
        // The analytics event is sent only for these two activity types, but navigation happens
        // for every activity.
        if (mActivity is DeliveryProductActivity || mActivity is DeliveryActivity)
          mActivity.sendGaEvent(GaEnum.order_bar_tap_to_view_order)
        mNavigator.goToDeliveryCart(mActivity)
      }

      override fun onAddressClicked() {
        if (mActivity is DeliveryProductActivity || mActivity is DeliveryActivity)
          mActivity.sendGaEvent(GaEnum.order_bar_tap_to_change_delivery_location)
        showAddressListOrGoAddAddress()
      }
    })
    setUpOrderToolBarAddress()
  }

  fun showAddressListOrGoAddAddress() {
    // A null list counts as empty, so a user with no saved addresses goes straight to adding one.
    if ((mApp.earth.deliveryAddressList.value ?: emptyList<CustomerAddress>()).isEmpty()) {
      mAddressUiHelper.goAddAddress()
    } else {
      mAddressUiHelper.showAddressList()
    }
  }

  /**
   * Finds the selected address by addressId in the current list. For example, with ids 3 and 7 and
   * id 7 selected, address 7 is shown. If id 9 is selected, nothing matches, and the fake POI is
   * used instead. With duplicate ids, the last match wins.
   */
  private fun setUpOrderToolBarAddress() {
    var selectAddress: CustomerAddress? = null
    (mApp.earth.deliveryAddressList.value ?: emptyList<CustomerAddress>()).forEach {
      if ( it.addressId == mApp.earth.selectedDeliveryAddress.value?.addressId) {
        selectAddress = it
      }
    }
    renderOrderToolBarAddress(selectAddress)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onResume() {
    // Refreshed here because cart changes made while paused were not delivered to the listener.
    mOrderToolBar.updateProductNum(ShoppingCartManager.getProductNumber())
    mOrderToolBar.updatePrice(ShoppingCartManager.getPrice(), ShoppingCartManager.getSubtotalDiscount())

    ShoppingCartManager.addListener(mOnCartChangedListener)
    // Re-render the address once more after a short delay
    mAddressTimer = Observable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
        .subscribe { setUpOrderToolBarAddress() }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun onPause() {
    ShoppingCartManager.removeListener(mOnCartChangedListener)
    mAddressTimer?.dispose()
    mAddressTimer = null
  }

  private fun renderOrderToolBarAddress(customerAddress: CustomerAddress?) {
    if (customerAddress != null) {
      mOrderToolBar.setAddress(customerAddress.getTagAndTile(mActivity), customerAddress.address)
    } else {
      // If the fake POI is also null, the toolbar keeps whatever address it showed before.
      mApp.earth.fakePoiItem.value?.let {
        mOrderToolBar.setAddress(it.title, it.snippet)
      }
    }
  }

  private fun renderOrderToolBarAddress(address: String, detail: String) {
    mOrderToolBar.setAddress(address, detail)
  }
}
