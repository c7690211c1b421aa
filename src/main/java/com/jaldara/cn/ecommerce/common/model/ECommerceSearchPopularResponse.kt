/*
 * Gson model of popular search words together with a default word.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceSearchPopularResponse(
        @SerializedName("bffWords")
        val bffWords: List<String>?,
        @SerializedName("bffDefaultWord")
        val bffDefaultWord: String?
)
