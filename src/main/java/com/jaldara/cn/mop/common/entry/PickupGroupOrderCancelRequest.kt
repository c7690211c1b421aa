/*
 * Gson request body that carries only the group order id, sent as group_order_id.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

data class PickupGroupOrderCancelRequest(
    @SerializedName("group_order_id")
    val groupOrderId: String
)
