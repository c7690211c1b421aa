/*
 * Pairs a promotion's ID and name, which Gson reads from the promotion_id and promotion_name keys.
 */
package com.jaldara.cn.common.model

import com.google.gson.annotations.SerializedName

data class PromotionInfo(
    @SerializedName("promotion_id")
    val id: String,
    @SerializedName("promotion_name")
    val name: String
)
