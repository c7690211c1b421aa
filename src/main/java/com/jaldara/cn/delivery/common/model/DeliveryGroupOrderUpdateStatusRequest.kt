package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

/**
 * Request body that sets the shopping status (type) of a group order.
 */
data class DeliveryGroupOrderUpdateStatusRequest(
    @SerializedName("group_order_id")
    val groupOrderId: String?,
    @SerializedName("type")
    val type: String?
)
