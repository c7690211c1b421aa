/*
 * Holds one person's part of a group bill: the amount paid, discount lines, the owner and the
 * products.
 */
package com.jaldara.cn.drarovan.group.entry

import com.google.gson.annotations.SerializedName

/**
 * products has no SerializedName, so Gson matches it to the JSON key "products".
 */
data class OrderInfo(
    @SerializedName("pay_price") val payPrice: Int?,           // 支付价格
    @SerializedName("discount_info") val discountInfo: List<OrderDiscountInfo>?,  // 折扣信息
    @SerializedName("customer_id") val customerId: String?,      // 客户ID
    @SerializedName("user_id") val userId: String?,      // 账单对应用户ID
    @SerializedName("user_name") val userName: String?,      // 账单对应用户name
    @SerializedName("is_master") val isMaster: Boolean?,
    val products: List<ProductInGroupOrder>
)
