/*
 * Carries one order history entry as preformatted display strings plus visibility flags, each
 * computed once at construction from the nullable flow id, group order and good-coffee data.
 */
package com.jaldara.cn.account.order.entry.history

import com.jaldara.cn.account.order.entry.OrderProduct
import com.jaldara.cn.account.order.entry.pending.ActionButton
import com.jaldara.cn.common.model.HistoryGoodCoffee
import com.jaldara.cn.common.model.HistoryGroupOrder

data class OrderingHistoryOrderModel(
        val title: String,
        val subTitle: String,
        val isPickupIcon: Boolean,
        val status: String,
        val orderTime: String,
        val totalPrice: String,
        val flowId: String?,
        val totalQuantity: String,
        val isGroupOrder:Boolean,
        val groupOrderIconText: String,
        val products: List<OrderProduct>,
        val buttons: List<ActionButton>,
        val groupOrder: HistoryGroupOrder?,
        val goodCoffee: HistoryGoodCoffee?

) {
    val isShowFlowId: Boolean = !(flowId==null||flowId.isBlank())
    val isShowGoodCoffee: Boolean = !(goodCoffee?.backgroundUrl==null || goodCoffee.backgroundUrl.isBlank())
    /**
     * The group code shows only for a non-blank code with no good-coffee background, so the two
     * never show together; this relies on isShowGoodCoffee being initialized above it, since
     * properties initialize in declaration order.
     */
    val isShowGroupCode:Boolean = if ((groupOrder?.code ==null || groupOrder.code.isBlank())) false
    else {
        !isShowGoodCoffee
    }
}
