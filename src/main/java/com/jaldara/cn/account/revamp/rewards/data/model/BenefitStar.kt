/*
 * Gson-mapped holder for a points value kept as a nullable string.
 */
package com.jaldara.cn.account.revamp.rewards.data.model

import com.google.gson.annotations.SerializedName

data class BenefitStar(
    @SerializedName("points") val points: String? = ""
)
