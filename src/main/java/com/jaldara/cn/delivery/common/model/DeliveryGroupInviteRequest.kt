/*
 * Gson-mapped request carrying a store id, group order id and user name, plus a nullable type with
 * no @SerializedName.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class DeliveryGroupInviteRequest (
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("group_order_id")
    val groupOrderId: String,
    @SerializedName("user_name")
    val userName: String,
    val type: String?
)
