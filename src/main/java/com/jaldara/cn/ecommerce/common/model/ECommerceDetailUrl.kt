/*
 * Gson model with one optional url, read from the JSON key url.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceDetailUrl(
    @SerializedName("url")
    val url: String? = null
)
