/*
 * Gson request body that pairs a store id with a group order id under snake_case keys.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

data class PickupGroupOrderCartDetailRequest(
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("group_order_id")
    val groupOrderId: String
)
