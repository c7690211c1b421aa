/*
 * Handles each emitted delivery-order list for the home screen. Non-empty lists are saved to the
 * activity's realm and set the has-order flag. Every list, empty or not, then goes through
 * DeliveryDiffUtil against that realm. Finally the first unfinished order picks which of two cards
 * is shown: the wait-payment card for a waiting-payment order, and the main delivery card for the
 * other unfinished statuses.
 */
package com.jaldara.cn.ui.welcome

import android.view.View

import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.common.model.delivery.DeliveryOrderList
import com.jaldara.cn.core.extension.saveDeliveryOrders
import com.jaldara.cn.core.receiver.DeliveryDiffUtil
import com.jaldara.cn.core.util.UserPrefsUtil

import io.reactivex.functions.Consumer

class DeliverOrderConsumer(internal val decorator: HomeDecorator) : Consumer<DeliveryOrderList> {
    override fun accept(it: DeliveryOrderList) {
        // An empty list skips the save and the has-order flag, but the diff and card update below
        // still run, so both cards end up hidden.
        if(it.orders.isNotEmpty()) {
            decorator.mActivity.vm.realm.saveDeliveryOrders(it.orders)
            UserPrefsUtil.setHasDeliveryOrder(decorator.app)
        }
        DeliveryDiffUtil.deliveryDiff(decorator.mActivity, decorator.mActivity.vm.realm, it.orders, DeliverOrderDiffCallback(this))
        // First order, in list order, whose status is one of four codes; for example, an order
        // with any other code followed by a delivering one yields the delivering one.
        val unfinishedOrder = it.orders.firstOrNull {
            when {
                it.orderStatus == DeliveryOrder.OrderStatus.PAYMENT_DONE.code -> true
                it.orderStatus == DeliveryOrder.OrderStatus.STORE_CONFIRMED.code -> true
                it.orderStatus == DeliveryOrder.OrderStatus.WAITING_PAYMENT.code -> true
                it.orderStatus == DeliveryOrder.OrderStatus.DELIVERING.code -> true
                else -> false
            }
        }
        when (unfinishedOrder) {
            null -> {
                decorator.mCardDeliveryOrder.visibility = View.GONE
                decorator.mCardDeliveryOrderWaitPayment.visibility = View.GONE
            }
            else -> {
                when {
                    unfinishedOrder.orderStatus == DeliveryOrder.OrderStatus.WAITING_PAYMENT.code -> {
                        decorator.updateDeliverOrderWaitPaymentSub(unfinishedOrder)
                        decorator.mCardDeliveryOrder.visibility = View.GONE
                        decorator.mCardDeliveryOrderWaitPayment.visibility = View.VISIBLE
                    }
                    else -> {
                        decorator.updateDeliverOrderSub(unfinishedOrder)
                        decorator.mCardDeliveryOrder.visibility = View.VISIBLE
                        decorator.mCardDeliveryOrderWaitPayment.visibility = View.GONE
                    }
                }
            }
        }
    }
}
