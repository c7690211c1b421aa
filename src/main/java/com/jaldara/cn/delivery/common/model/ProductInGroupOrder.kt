/*
 * Holds one product line of a group order as parsed from JSON, with its prices, quantity, combo
 * discount, image, and the group and spec it belongs to.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

/**
 * Properties without SerializedName (code, name, price, qty) use the Kotlin name itself as their
 * JSON key.
 */
data class ProductInGroupOrder(val code: String,
                               val name: String,
                               val price: Int,
                               @SerializedName("product_price") val productPrice: Int,
                               val qty: Int,
                               @SerializedName("combo_discount") val comboDiscount: Int,
                               @SerializedName("default_image") val defaultImage: String,
                               @SerializedName("group_id") val groupId: String,
                               @SerializedName("group_name") val groupName: String,
                               @SerializedName("group_qty") val groupQty: Int,
                               @SerializedName("spec_name") val specName: String)
