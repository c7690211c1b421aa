/*
 * Request body for a pickup cart detail call, carrying selected product keys and product entries.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

/**
 * The last three fields have no annotation, so Gson uses their Kotlin names as keys; both versions
 * default to 1, and userLevel is the only var.
 */
data class ECommercePickupCartDetailBody(
    @SerializedName("selectedProducts") val selectedProducts: MutableList<String>? = null,
    @SerializedName("products") val products: List<PickUpProductPreBody>? = null,
    @SerializedName("isAdd") val isAdd: Boolean? = null,
    var userLevel:String? = null,
    val memberMaxPurchaseVersion:Int = 1,
    val checkStoreMaxVersion:Int = 1
)
