/*
 * One titled price line of an order, with its text color and a sort index.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * index is nullable, so any ordering by it must handle null.
 */
data class ECommerceOrderProductPriceInfo (
    @SerializedName("title") val title: String?,//-标题
    @SerializedName("price") val price: String?,//金额
    @SerializedName("color") val color: String?,//颜色
    @SerializedName("index") val index: Int?//排序字段

)
