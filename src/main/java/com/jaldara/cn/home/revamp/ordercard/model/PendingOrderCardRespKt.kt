/*
 * Turns raw pending-order responses into wrapped, typed order models, and reads an order's
 * identifier from whichever model type a wrapper holds.
 */
package com.jaldara.cn.home.revamp.ordercard.model

import com.jaldara.cn.common.model.mop.PickupPendingOrderModel
import com.jaldara.cn.delivery.common.model.DeliveryPendingOrderModel
import com.jaldara.cn.ecommerce.common.model.ECommercePendingOrderModel
import com.jaldara.cn.home.revamp.ordercard.parlor.ParlorPendingOrderModel

/**
 * These values back OrderType.position and rise in the enum's declaration order.
 */
const val MOP_POSITION = 0
const val MOD_POSITION = 1
const val EC_MOP_POSITION = 2
const val PARLOR_POSITION = 3

fun List<PendingOrderCardResp>.convertToPendingOrderList(): List<PendingOrderModelWrapper> {
  val result = mutableListOf<PendingOrderModelWrapper>()
  forEach {
    // A response with a null type yields null and is skipped; input order is kept, with no sorting
    // by position.
    val pendingOrderModelWrapper = PendingOrderModelWrapper.newInstance(it)
    if (pendingOrderModelWrapper != null) {
      result.add(pendingOrderModelWrapper)
    }
  }
  return result
}

fun PendingOrderModelWrapper.pickOrderId():String? {
  return when (val order = orderModel) {
    is PickupPendingOrderModel -> {
      order.id
    }
    is DeliveryPendingOrderModel -> {
      order.id
    }
    is ECommercePendingOrderModel -> {
      // E-commerce orders are identified by orderCode rather than id.
      order.orderCode
    }
    is ParlorPendingOrderModel -> {
      order.id
    }
    else -> null
  }
}
