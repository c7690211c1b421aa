package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * 电商通用响应参数
 * */

data class ECommerceResData(
        @SerializedName("biz_content")
        val bizContent: String? = null
)
