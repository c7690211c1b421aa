/*
 * Gson-mapped bill with nullable ids, user name, background settings and a list of OrderInfo; the
 * background field comes from the JSON key background_url.
 */
package com.jaldara.cn.mop.common.entry

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.group.entry.OrderInfo

data class BillInfo(
    @SerializedName("order_id") val orderId: String?,
    @SerializedName("customer_id") val customerId: String?,
    @SerializedName("user_name") val userName: String?,
    @SerializedName("background_url") val background: String?,
    @SerializedName("background_color") val backgroundColor: String?,
    @SerializedName("order") val order: List<OrderInfo>?
)
