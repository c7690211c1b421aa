package com.jaldara.cn.common.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the join call of a mini promotion.
 */
data class JoinMiniPromotionRequest(
    @SerializedName("id") var id: String? = null
)
