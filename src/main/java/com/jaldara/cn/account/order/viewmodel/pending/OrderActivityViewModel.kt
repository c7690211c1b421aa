/*
 * Holds the selected tab index and several order-id strings as LiveData that observers share;
 * every setter and clear writes through value, so calls must come from the main thread.
 */
package com.jaldara.cn.account.order.viewmodel.pending

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class OrderActivityViewModel : ViewModel() {

  val selectedTab = MutableLiveData(0)
  val unpaidOrderId = MutableLiveData<String>()
  val deliveryOrderId = MutableLiveData<String>()
  val mallOrderId = MutableLiveData<String>()
  val pickupOrderId = MutableLiveData<String>()
  val refreshTrigger = MutableLiveData<String>()

  /**
   * With no argument this stores an empty string, the same value the clear methods write, not
   * null.
   */
  fun setUnpaidOrderId(orderId: String = "") {
    unpaidOrderId.value = orderId
  }

  fun setDeliveryOrderId(orderId: String = "") {
    deliveryOrderId.value = orderId
  }

  fun clearMallOrderId() {
    mallOrderId.value = ""
  }

  fun clearPickupOrderId() {
    pickupOrderId.value = ""
  }

  fun clearRefreshTrigger() {
    refreshTrigger.value = ""
  }
}
