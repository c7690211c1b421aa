package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

/**
 * One product line of a group-order batch update: which cart product (and group) to set to
 * what quantity.
 */
data class DeliveryGroupOrderProduct(
    @SerializedName("cart_product_id")
    val cartProductId: String?,
    @SerializedName("group_id")
    val groupId: String?,
    @SerializedName("is_combo_group")
    val isComboGroup: Int?,
    @SerializedName("update_qty")
    val updateQty: Int
)
