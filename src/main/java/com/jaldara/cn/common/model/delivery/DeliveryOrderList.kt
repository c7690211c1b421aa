/*
 * Pairs a count with the orders, which are held in a Realm list.
 */
package com.jaldara.cn.common.model.delivery

import io.realm.RealmList

data class DeliveryOrderList(
        val count: Int,
        val orders: RealmList<DeliveryOrder>
        )
