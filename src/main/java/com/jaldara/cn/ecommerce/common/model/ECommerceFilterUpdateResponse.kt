package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * entity: filter update response
 *
 */
data class ECommerceFilterUpdateResponse(

    @SerializedName("availableProductsQty")
    val availableProductsQty: Int?,

    @SerializedName("filterResults")
    val filterResults: List<ECommerceProductFilterResult>?
)
