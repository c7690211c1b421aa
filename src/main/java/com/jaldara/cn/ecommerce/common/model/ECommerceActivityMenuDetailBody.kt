package com.jaldara.cn.ecommerce.common.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * pageNum is sent under the JSON key "pageIndex", not under its property name.
 */
@Keep
data class ECommerceActivityMenuDetailBody(
        @SerializedName("pageSize")
        val pageSize: String? = null,
        @SerializedName("pageIndex")
        val pageNum: String? = null,
        @SerializedName("shopCode")
        val shopCode: String? = null,
        @SerializedName("channel")
        val terminalNo: String? = null,
        @SerializedName("activityId")
        val activityId: String? = null
)
