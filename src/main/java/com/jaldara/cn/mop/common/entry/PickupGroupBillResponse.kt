/*
 * Response pairing optional bill data with optional share info; the toGroupBill extension reads
 * only bill.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.common.model.mop.PickupGroupInviteResponse

data class PickupGroupBillResponse(
    @SerializedName("bill")
    val bill: BillInfo?,
    @SerializedName("share_info")
    val shareInfo: PickupGroupInviteResponse?
)
