package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

/**
 * Request body that carries only the id of the group order to unlock.
 */
data class DeliveryGroupOrderUnlockRequest(
    @SerializedName("group_order_id")
    val groupOrderId: String?
)
