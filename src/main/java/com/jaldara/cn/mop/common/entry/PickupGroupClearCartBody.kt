/*
 * Request body holding only a store id and a group order id, serialized as snake_case keys.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

data class PickupGroupClearCartBody(
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("group_order_id")
    val groupOrderId: String
)
