/*
 * Request body naming the group order to unlock, sent as group_order_id.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

data class PickupGroupOrderUnlockRequest(
    @SerializedName("group_order_id")
    val groupOrderId: String
)
