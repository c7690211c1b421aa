/*
 * Holds one cart product for Gson (de)serialization: its id, spec, quantity and SKU, with optional
 * add-ons nested under "add_extra".
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class DeliveryCalleVioCartProduct(
        @SerializedName("add_extra") val addExtra: List<DeliveryCalleVioCartAddExtra>?,
        @SerializedName("id") val id: String?,
        @SerializedName("spec_id") val specId: String?,
        @SerializedName("spec_sku") val specSku: String?,
        @SerializedName("qty") val qty: Int?,
        @SerializedName("sku") val sku: String?
)
