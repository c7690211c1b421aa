/*
 * Gson model for a per-product customization outcome: the id keyed product_id, and a nullable
 * Boolean result that is null when the JSON gives no value.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName

data class PickupPruductCustomizeResponse(@SerializedName("product_id")
                                          val productId: String?,
                                          val result: Boolean?
                                        ) {

    override fun toString(): String {
        return "PickupPruductCustomizeResponse(productId=$productId, result=$result)"
    }
}
