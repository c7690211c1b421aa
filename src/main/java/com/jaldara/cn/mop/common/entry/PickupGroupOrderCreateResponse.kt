/*
 * Gson response model with two nullable parts: the group order info, and a second info object read
 * from empty_info.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PickupGroupOrderCreateResponse(
    @SerializedName("group_order_info")
    val groupOrderInfo: GroupOrderInfo?,
    @SerializedName("empty_info")
    val info: PickupGroupOrderInfo?
) : Parcelable
