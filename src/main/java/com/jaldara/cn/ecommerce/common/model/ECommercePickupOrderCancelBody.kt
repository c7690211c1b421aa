/*
 * Carries the id of the pickup order to cancel; it has no default, so callers must pass it, even
 * as null.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommercePickupOrderCancelBody(
        @SerializedName("orderId")
        val orderId: String?
)
