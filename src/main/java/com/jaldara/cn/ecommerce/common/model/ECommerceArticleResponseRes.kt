/*
 * Maps the JSON key result to an optional ECommerceArticleResponseResult value.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceArticleResponseRes(
        @SerializedName("result") val result: ECommerceArticleResponseResult? = null
)
