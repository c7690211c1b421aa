/*
 * Gson-mapped body carrying a store id, a group order id and a combo product list, with plusType
 * defaulting to false and deliveryProvider to null.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class DeliveryGroupComboCartBody (
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("group_order_id")
    val groupOrderId: String,
    @SerializedName("combo_products")
    val comboProducts: List<DeliveryAddComboProduct>,
    @SerializedName("plus_type")
    val plusType: Boolean = false,
    @SerializedName("delivery_provider")
    val deliveryProvider: Int? = null
)
