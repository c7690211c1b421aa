/*
 * Gson-mapped payload pairing a store id with a list of selected products; either may be null.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommercePickupSelectBody(
    @SerializedName("products") val products:List<ECommercePickupSelectProduct>? = null,
    @SerializedName("storeId") val storeId:String? = null
)
