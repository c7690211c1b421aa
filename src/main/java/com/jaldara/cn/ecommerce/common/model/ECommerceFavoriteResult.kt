package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * favorite operation result
 *
 */
data class ECommerceFavoriteResult(
    @SerializedName("store_id")
    val storeId : String? = null,
    @SerializedName("result")
    val result : Boolean? = null
)
