/*
 * Request body carrying one order code under the JSON key orderCode.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceOrderCancelBody(
    @SerializedName("orderCode")
    val orderCode: String?
)
