/*
 * Groups stores into three lists (nearby, favorite and historic), any of which may be null when
 * its JSON key is missing.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceStoreRes(
    @SerializedName("nearby")
    val nearby: List<ECommerceStore>? = null,
    @SerializedName("favorite")
    val favorite: List<ECommerceStore>? = null,
    @SerializedName("historic")
    val historic: List<ECommerceStore>? = null
)
