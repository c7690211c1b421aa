package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * 售后列表获取金额及星星请求参数
 */
data class ECommerceRefundListAmountAndStarRequestBody(
        @field:SerializedName("orderCode")
        val orderCode: String,
        @field:SerializedName("skuList")
        val skuList: List<ECommerceRefundListRequestBodyParameter>
)
