/*
 * Describes one product line in a group order, including prices, quantity, combo discount, image,
 * specification and the group it belongs to.
 */
package com.jaldara.cn.drarovan.group.entry

import com.google.gson.annotations.SerializedName

/**
 * Fields without SerializedName, such as code, name, price and qty, are matched to JSON keys of
 * the same name; price and productPrice are kept as separate integer amounts.
 */
data class ProductInGroupOrder(
    val code: String,             // 商品编码
    val name: String,             // 商品名称
    val price: Int,
    @SerializedName("product_price")
    val productPrice: Int,
    val qty: Int,                 // 商品数量
    @SerializedName("combo_discount")
    val comboDiscount: Int,       // 套餐优惠金额
    @SerializedName("default_image")
    val defaultImage: String,     // 商品默认图片
    @SerializedName("group_id")
    val groupId: String,
    @SerializedName("group_name")
    val groupName: String,
    @SerializedName("group_qty")
    val groupQty: Int,
    @SerializedName("spec_name")
    val specName: String          // 规格名称
)
