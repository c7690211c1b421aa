/*
 * Describes one cart product change in a batch update, sent through Gson with snake_case keys.
 * Only cartProductId and qty must be supplied.
 */
package com.jaldara.cn.mop.common.entry

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PickupBatchUpdateProduct(
    @SerializedName("cart_product_id") val cartProductId: String,
    @SerializedName("group_id") val groupId: String? = null,
    @SerializedName("is_combo_group") val isComboGroup: Int? = null,
    @SerializedName("is_product_add_cart_group") val isProductAddCartGroup: Boolean?=null,
    @SerializedName("qty") val qty: Int
)
