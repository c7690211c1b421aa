/*
 * Gson model of one combo group being added: its ids, name and quantity, the previous group id,
 * and its products as nullable add-product line items.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class DeliveryAddComboProduct(
    @SerializedName("group_id")
    val groupId: String,
    @SerializedName("group_qty")
    val groupQty: Int,
    @SerializedName("combo_id")
    val comboId: String,
    @SerializedName("group_name")
    val groupName: String,
    @SerializedName("old_group_id")
    val oldGroupId: String,
    @SerializedName("products")
    val products: List<DeliveryAddProduct>?,
    @SerializedName("group_type")
    val groupType: Int? = null
)
