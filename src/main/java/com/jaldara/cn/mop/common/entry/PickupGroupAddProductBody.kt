/*
 * Request body adding a list of PickupAddProduct entries to a group order at a given store.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

data class PickupGroupAddProductBody(
    @SerializedName("store_id")
    val storeId: String,

    @SerializedName("group_order_id")
    val groupOrderId: String,

    val products: List<PickupAddProduct>
)
