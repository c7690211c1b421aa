/*
 * Gson wrapper for the "orders" JSON array, which is null when that key is missing.
 */
package com.jaldara.cn.account.ui.transaction.history.entry

import com.google.gson.annotations.SerializedName

data class StoreOrderModel(
    @SerializedName("orders")
    val orders: List<StoreOrder>?,
)
