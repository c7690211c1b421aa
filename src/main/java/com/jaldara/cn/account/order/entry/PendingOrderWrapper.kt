/*
 * Turns a pending-order card response into one of four typed wrappers. Each wrapper holds the
 * card's JSON content, parsed by Gson into the model that matches its order type. Callers get a
 * wrapper from newInstance and can then branch over the sealed subclasses.
 */
package com.jaldara.cn.account.order.entry

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jaldara.cn.account.order.entry.history.response.ParlorPendingOrderModel
import com.jaldara.cn.common.model.mop.PickupPendingOrderModel
import com.jaldara.cn.delivery.common.model.DeliveryPendingOrderModel
import com.jaldara.cn.ecommerce.common.model.ECommercePendingOrderModel

sealed class PendingOrderWrapper {

    data class PickupPendingOrderWrapper(val card: PickupPendingOrderModel): PendingOrderWrapper()

    data class DeliveryPendingOrderWrapper(val card: DeliveryPendingOrderModel): PendingOrderWrapper()

    data class CoffeeMallPendingOrderWrapper(val card: ECommercePendingOrderModel): PendingOrderWrapper()

    data class CoffeeParlorPendingOrderWrapper(val card: ParlorPendingOrderModel): PendingOrderWrapper()

    companion object {

        fun newInstance(resp: PendingOrderCardResp): PendingOrderWrapper =
            // Unknown or missing types are treated as coffee parlor orders
            when (resp.type) {
                OrderType.MOP -> PickupPendingOrderWrapper(Gson().fromJson(resp.content, PickupPendingOrderModel::class.java))
                // Delivery content is the only branch parsed with a date format. Date fields in
                // its JSON must read as year-month-day hour:minute:second text, while the other
                // branches use a default Gson.
                OrderType.MOD -> DeliveryPendingOrderWrapper(GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson(resp.content, DeliveryPendingOrderModel::class.java))
                OrderType.EC_MOP -> CoffeeMallPendingOrderWrapper(Gson().fromJson(resp.content, ECommercePendingOrderModel::class.java))
                else -> CoffeeParlorPendingOrderWrapper(Gson().fromJson(resp.content, ParlorPendingOrderModel::class.java))
            }
    }
}
