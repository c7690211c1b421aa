/*
 * Gson-mapped add-on attached to a cart product, carrying id, quantity and extra SKU, all
 * nullable.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class DeliveryCalleVioCartAddExtra(
        @SerializedName("id") val id: String?,
        @SerializedName("qty") val qty: Int?,
        @SerializedName("extra_sku") val extraSku: String?
)
