/*
 * Derives display values from the one DeliveryPendingOrderModel held in orderModel. Each mapped
 * field recomputes whenever a new model is set. The two lazy fields instead read orderModel.value
 * once, on first access, and keep that result.
 */
package com.jaldara.cn.account.order.viewmodel.pending.delivery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.order.pending.viewmodel.StringTransformViewModel
import app.order.type.OrderStage
import app.order.type.deliveryStageOf
import com.jaldara.cn.account.order.entry.OrderProduct
import com.jaldara.cn.account.order.entry.OrderType
import com.jaldara.cn.delivery.common.model.DeliveryPendingOrderModel

class DeliveryPendingOrderViewModel : StringTransformViewModel() {

  val orderModel = MutableLiveData<DeliveryPendingOrderModel>()

  private val isCanShowGoodCoffee = orderModel.map {
    !it?.goodCoffee?.backgroundUrl.isNullOrBlank()
  }

  // Unpaid orders count down the payment window, others the delivery time
  private val remainingTimeLazy: Long? by lazy {
    // Evaluated only on first access, so later model updates never change it; if read before any
    // model is set, it caches null.
    if (orderModel.value?.deliveryStageOf() == OrderStage.UNPAID_ORDER) {
      orderModel.value?.payment?.payRestTime?.toLong()
    } else {
      orderModel.value?.delivery?.bffRemainingTime?.toLong()
    }
  }

  private val showStageMap = orderModel.map {
    it?.homeCardStatus
  }

  private val stageTitle = orderModel.map {
    it?.homeCardTitle
  }

  private val orderIdLazy by lazy {
    orderModel.value?.id
  }

  private val orderType = OrderType.MOD

  /**
   * True only with a non-blank group order code and a blank goodCoffee background URL.
   */
  private val isCanReorder = orderModel.map {
    !it?.groupOrder?.code.isNullOrBlank() && it?.goodCoffee?.backgroundUrl.isNullOrBlank()
  }

  /**
   * Requires a blank code, so this and isCanReorder are never both true.
   */
  private val showShareOrderLiveData = orderModel.map {
    it?.groupOrder?.code.isNullOrBlank() && it?.goodCoffee?.backgroundUrl.isNullOrBlank() && it?.drinkingTips != null
  }
  
  private val orderProductImageUrlsLiveData = orderModel.map {
    // Each product becomes an OrderProduct with its default image, or an empty string when that is
    // absent, and a count of 1. A null product list gives null.
    it.products?.map { product -> OrderProduct(product.defaultImage.orEmpty(), 1) }
  }

  private val boxTemperature = orderModel.map {
    it?.boxTemperature
  }

}
