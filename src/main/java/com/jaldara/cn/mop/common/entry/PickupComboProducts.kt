/*
 * Gson model of one group within a combo, with its name, quantity, combo id and the products it
 * contains; every field except products has a default.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

data class PickupComboProducts(
    @SerializedName("group_id")
    val groupId: String? = "",
    @SerializedName("group_name")
    val groupName: String? = "",
    @SerializedName("group_qty")
    var groupQty: Int = 0,
    @SerializedName("old_group_id")
    val oldGroupId: String? = "",
    @SerializedName("combo_id")
    val comboId: String? = "",
    @SerializedName("products")
    var products: List<PickupAddProduct>?,

    //comboGroup里代表套餐Product(0:非,1:是)
    @SerializedName("group_type") val groupType: Int? = null
)
