package com.jaldara.cn.common.model

import com.google.gson.annotations.SerializedName

/**
 * How many mini promotions the customer has achieved (and not read yet).
 */
data class MiniPromotionsAchievedCountResponseBody(
    @SerializedName("count") var count: Int = 0
)
