package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * 商品中心筛选条件
 *
 * @property searchKey 商品中心一级tag选择 查询key
 * @property filterResults 对应filter列表
 * @property labelCode 对应label列表
 * @property recommendFilterResult 对应推荐商品筛选条件
 * @property menuSpuId 查询使用
 */
data class ECommerceFilterUpdateBody(
    @SerializedName("searchKey")
    val searchKey: String?,
    @SerializedName("filterResults")
    val filterResults : List<ECommerceProductFilterResult>?,
    @SerializedName("labelCode")
    val labelCode : String?,
    @SerializedName("recommendFilterResult")
    val recommendFilterResult : ECommerceProductRecommendBody?,
    @SerializedName("menuSpuId")
    val menuSpuId : String? = null
)
