/*
 * Groups a product list with an optional activity and a copywriting block, as Gson reads them from
 * the annotated JSON keys.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceProductGroups(
        @SerializedName("products")
        val products: List<PickUpProductInfo>? = null,

        @SerializedName("activity")
        val activity: ECommerceProductActivity? = null,

        @SerializedName("bffCopywriting")
        val bffCopywriting: ECommerceProductGroupCopywriting? = null
)
