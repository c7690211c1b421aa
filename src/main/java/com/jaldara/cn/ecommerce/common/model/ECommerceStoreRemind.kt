/*
 * Holds a user name together with a store's ID and name, each nullable and null when absent.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceStoreRemind(
    @SerializedName("userName")
    val userName: String? = null,
    @SerializedName("storeId")
    val storeId: String? = null,
    @SerializedName("storeName")
    val storeName: String? = null
)
