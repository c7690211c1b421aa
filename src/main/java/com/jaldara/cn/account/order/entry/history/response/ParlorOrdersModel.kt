package com.jaldara.cn.account.order.entry.history.response

import com.google.gson.annotations.SerializedName

/**
 * Root node holding the parlor orders
 *
 **/
data class ParlorOrdersModel(
        @SerializedName("orders")
        val orders: List<ParlorHistoryOrderModel>?
)
