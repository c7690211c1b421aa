/*
 * Request body pairing a group order id with the shopping status to set for it.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

data class PickupGroupOrderUpdateStatusRequest(
    @SerializedName("group_order_id")
    val groupOrderId: String,
    @SerializedName("shopping_status")
    val shoppingStatus: String
)
