/*
 * Holds the fields for updating one product in a delivery group, with Gson mapping each property
 * to a snake_case JSON key except productPromotion, which keeps its camelCase key.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

/**
 * Only specId, qty, productPromotion, addExtra, groupOrderId and deliveryProvider may be null, and
 * plusType falls back to false when omitted.
 */
data class DeliveryGroupUpdateProductBody(
        @SerializedName("store_id")
        val storeId: String,
        @SerializedName("cart_product_id")
        val cartProductId: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("sku")
        val sku: String,
        @SerializedName("spec_id")
        val specId: String?,
        @SerializedName("spec_sku")
        val specSku: String,
        @SerializedName("qty")
        val qty: Int?,
        @SerializedName("productPromotion")
        val productPromotion: ProductPromotion? = null,
        @SerializedName("add_extra")
        val addExtra: List<DeliveryAddExtra>?,
        @SerializedName("group_order_id")
        val groupOrderId: String?,
        @SerializedName("plus_type")
        val plusType: Boolean = false,
        @SerializedName("delivery_provider")
        val deliveryProvider: Int? = null
)
