/*
 * Gson maps the response's pageInfoData array into this wrapper, and the list may be null.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceCommodityTabResponse(
        @SerializedName("pageInfoData")
        val pageInfoData: List<PageInfoData>?
)
