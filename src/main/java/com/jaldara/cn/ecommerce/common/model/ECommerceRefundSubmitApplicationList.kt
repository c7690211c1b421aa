/*
 * Gson model for one entry of a refund application, holding an index, title and info text.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceRefundSubmitApplicationList(
        @SerializedName("index")
        val index: Int,
        @SerializedName("title")
        val title: String?,
        @SerializedName("info")
        val info: String?
)
