/*
 * Gson body for one product in a batch update. Only qty is non-nullable, while the ids and group
 * flags are optional.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class DeliveryBatchUpdateProduct(

    @SerializedName("cart_product_id")
    val cartProductId: String?,

    @SerializedName("group_id")
    val groupId: String?,

    @SerializedName("is_combo_group")
    val isComboGroup: Int? = null,

    @SerializedName("is_product_add_cart_group")
    val isProductAddCartGroup: Boolean? = null,

    @SerializedName("qty")
    val qty: Int

)
