/*
 * Gson-mapped record of one store order (id, page URL, paid price, store name, time and status
 * label), with every field left null when its JSON key is absent.
 */
package com.jaldara.cn.account.ui.transaction.history.entry

import com.google.gson.annotations.SerializedName

data class StoreOrder(
    @SerializedName("id")
    val id: String?,

    @SerializedName("page_url")
    val pageUrl: String?,

    @SerializedName("pay_price")
    val payPrice: Double?,

    @SerializedName("store_name")
    val storeName: String?,

    @SerializedName("time")
    val time: String?,

    @SerializedName("order_status_label")
    val orderStatusLabel: String?,
)
