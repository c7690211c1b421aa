/*
 * Request body that Gson serializes with snake_case keys. Only groupId and activityId may be null,
 * and activityId defaults to null when omitted.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

data class UpdateGroupComboProductRequest(
    @SerializedName("store_id") val storeId: String,
    @SerializedName("group_order_id") val groupOrderId: String,
    @SerializedName("group_id") val groupId: String?,
    @SerializedName("qty") val qty: Int,
    @SerializedName("activity_id") val activityId: String? = null
)
