package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * 推荐搜索的返回数据
 */
data class ECommerceSearchRecommendResponse(
    @SerializedName("bffNames")
    val bffNames: List<ECommerceSearchRecommendNames>?
)
