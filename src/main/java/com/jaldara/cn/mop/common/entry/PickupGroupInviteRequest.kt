/*
 * Gson request body that names the store, the group order and the inviting user under their
 * snake_case keys.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

data class PickupGroupInviteRequest(
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("store_name")
    val storeName: String,
    @SerializedName("group_order_id")
    val groupOrderId: String,
    @SerializedName("user_name")
    val userName: String,
    val type: String?
)
