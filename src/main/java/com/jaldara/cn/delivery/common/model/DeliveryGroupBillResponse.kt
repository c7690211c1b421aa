/*
 * Gson response pairing an optional bill with the group order's share info.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class DeliveryGroupBillResponse(
    val bill: BillInfo?,
    @SerializedName("share_info") val shareInfo: DeliveryGroupInviteResponse
)
