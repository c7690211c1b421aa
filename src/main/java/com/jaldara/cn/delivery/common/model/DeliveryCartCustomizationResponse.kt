/*
 * Reply to a cart customization request, with every field nullable so that keys missing from the
 * JSON become null.
 */
package com.jaldara.cn.delivery.common.model

import app.shared.event.BridgeEvent
import com.google.gson.annotations.SerializedName

/**
 * qty is the only var, so callers can change the quantity on a parsed instance, and categories is
 * parsed as a BridgeEvent.
 */
data class DeliveryCartCustomizationResponse(
        @SerializedName("categories") val categories: BridgeEvent?,
        @SerializedName("id") val id: String?,
        @SerializedName("qty") var qty: Int?,
        @SerializedName("sku") val sku: String?,
        @SerializedName("is_order") val isOrder: Int?,
        @SerializedName("spec_id") val specId: String?,
        @SerializedName("spec_sku") val specSku: String?
)
