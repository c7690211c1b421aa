/*
 * Defines the position constants used by OrderType and converts pending-order card responses into
 * wrappers.
 */
package com.jaldara.cn.account.order.entry

import android.util.Log

const val MOP_POSITION = 0
const val MOD_POSITION = 1
const val STORE_POSITION = 2
const val SR_KIT_POSITION = 3
const val EC_MOP_POSITION = 4
const val PARLOR_POSITION = 5

fun List<PendingOrderCardResp>.convertToPendingOrderList(): List<PendingOrderWrapper> {
    val pendingOrderList = mutableListOf<PendingOrderWrapper>()
    // Each response is wrapped on its own. One that makes newInstance throw is logged and dropped,
    // so the result can be shorter than the input while keeping its order.
    this.forEach {response ->
        try {
            pendingOrderList.add(PendingOrderWrapper.newInstance(response))
        } catch (e: Exception) {
            Log.e("jdoe", e.message, e)
            e.printStackTrace()
        }
    }
    return pendingOrderList
}
