/*
 * Parses a pending-order response into the model class for its type, then derives tracking
 * properties from that model. newInstance picks the class and Gson setup, and both property
 * getters branch on the model's runtime class, so an unrecognised model yields an empty map or
 * null.
 */
package com.jaldara.cn.home.revamp.ordercard.model

import app.util2.toBooleanOrFalse
import com.jaldara.cn.common.model.mop.PickupPendingOrderModel
import com.jaldara.cn.delivery.common.model.DeliveryPendingOrderModel
import com.jaldara.cn.ecommerce.common.model.ECommercePendingOrderModel
import com.jaldara.cn.home.revamp.ordercard.parlor.ParlorPendingOrderModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder

data class PendingOrderModelWrapper(
  val orderModel: Any,
  val index: Int = 0,
) {
  /**
   * Every flag defaults to false, so each caller sets only the flags its order type supports.
   */
  private fun buildExpoProperties(isGoodCoffee: Boolean = false, isSecretOrder: Boolean = false, isFlavorInform: Boolean = false, orderId: String?) : Map<String, Any?>{
    return mapOf("is_goodcoffee" to isGoodCoffee, "is_secretorder" to isSecretOrder, "IS_FLAVORINFORM" to isFlavorInform, "order_id" to orderId)
  }

  internal val expoProperties: Map<String, Any?>
    get() {
      // Delivery example: a non-blank background URL plus group code "G1" gives is_goodcoffee true
      // and is_secretorder false, so the two flags are never both true.
      return when (val order = orderModel) {
        is PickupPendingOrderModel -> {
          // The good-coffee flag is true exactly when the background URL is non-blank.
          buildExpoProperties(order.goodCoffee?.backgroundUrl.isNullOrBlank().not(), orderId = order.id)
        }
        is DeliveryPendingOrderModel -> {
          // is_secretorder 的优先级小于 is_goodcoffee
          buildExpoProperties(order.goodCoffee?.backgroundUrl.isNullOrBlank().not(),
            !order.groupOrder?.code.isNullOrBlank() && order.goodCoffee?.backgroundUrl.isNullOrBlank(),
            order.drinkingTips != null, order.id)
        }
        is ECommercePendingOrderModel -> {
          // E-commerce and parlor orders report every flag as false, and a null id becomes an
          // empty string.
          buildExpoProperties(orderId = order.orderCode ?: "")
        }
        is ParlorPendingOrderModel -> {
          buildExpoProperties(orderId = order.id ?: "")
        }
        else -> {
          emptyMap()
        }
      }
    }

  companion object {
    /**
     * A null type falls to the else branch and returns null, which drops that card.
     */
    fun newInstance(resp: PendingOrderCardResp): PendingOrderModelWrapper? {
      return when (resp.type) {
        OrderType.MOP -> PendingOrderModelWrapper(
          orderModel = Gson().fromJson(resp.content, PickupPendingOrderModel::class.java))
        OrderType.MOD -> {
          // Only delivery content is parsed with this date pattern; the other types use a default
          // Gson.
          val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
          PendingOrderModelWrapper(
            orderModel = gson.fromJson(resp.content, DeliveryPendingOrderModel::class.java))
        }
        OrderType.EC_MOP -> PendingOrderModelWrapper(
          orderModel = Gson().fromJson(resp.content, ECommercePendingOrderModel::class.java))
        OrderType.PARLOR -> PendingOrderModelWrapper(
          orderModel = Gson().fromJson(resp.content, ParlorPendingOrderModel::class.java))
        else -> null
      }
    }
  }

  internal val mopShareCodeExpoProperties: Map<String, String>?
    get() {
      return orderModel.let { order ->
        when(order) {
          is PickupPendingOrderModel -> {
            // Only pickup orders with sharing enabled get a map, and a null homeCardStatus is sent
            // as an empty string.
            if (order.enableShareCode.toBooleanOrFalse()) {
              mapOf("order_id" to order.id, "order_status" to order.homeCardStatus.orEmpty())
            } else {
              null
            }
          }
          else -> null
        }
      }
    }
}
