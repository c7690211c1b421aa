/*
 * Top-level cart request body mapped to JSON keys by Gson, carrying the store, combo groups of
 * products, reservation and expected-date values, and optional removal, provider and srkit data.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.model.SrKitInfoRequest

data class DeliveryCalleVioCartRequest(
        @SerializedName("store_id") val storeId: String?,
        @SerializedName("combo_products") val comboProducts: List<DeliveryCalleVioComboCartProduct>?,
        @SerializedName("reserve_order") var reserveOrder: Int? = null,
        @SerializedName("expect_date") var expectDate: String? = null,
        @SerializedName("plus_type") val plusType: Boolean = false,
        @SerializedName("batch_remove_cart_product_ids") val batchRemoveCartProductIds: List<String>? = null,
        @SerializedName("delivery_provider") val deliveryProvider: Int? = null,
        @SerializedName("srkit_info") val srKitInfo: SrKitInfoRequest? = null)
