/*
 * One combo group in a cart request, bundling its nested cart products with group and combo ids,
 * group name, quantity and old group id.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class DeliveryCalleVioComboCartProduct(
        @SerializedName("products") val products: List<DeliveryCalleVioCartProduct>?,
        @SerializedName("group_id") val groupId: String?,
        @SerializedName("combo_id") val comboId: String?,
        @SerializedName("group_name") val groupName: String?,
        @SerializedName("group_qty") val groupQty: Int?,
        @SerializedName("old_group_id") val oldGroupId: String?
)
