/*
 * Wraps a nullable list of product bodies with a user level for Gson.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class PickupProductsList(
        @SerializedName("products")
        val products: List<PickupProductBody>? = null,
        val userLevel: String? = null
)
