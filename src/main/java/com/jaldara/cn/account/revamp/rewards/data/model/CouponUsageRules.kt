/*
 * Gson-mapped usage rules for a coupon: an instruction string, restrictions, and a list of
 * NewInstruction entries.
 */
package com.jaldara.cn.account.revamp.rewards.data.model

import com.google.gson.annotations.SerializedName

data class CouponUsageRules(
    @SerializedName("instruction") val instruction: String? = "",
    @SerializedName("useRestrictions") val useRestrictions: UseRestrictions? = null,
    val newInstruction: List<NewInstruction>? = null
)
