/*
 * Gson-mapped order in an invoice listing, with store, channel, total price, creation date and any
 * attached invoice.
 */
package com.jaldara.cn.account.invoice.core.data.model

import com.google.gson.annotations.SerializedName

data class InvoiceOrder(
    @SerializedName("id")
    val id: String?,
    @SerializedName("store_name")
    val storeName: String?,
    @SerializedName("channel")
    val channel: String?,
    @SerializedName("total_price")
    val totalPrice: Int?,
    @SerializedName("invoice")
    val invoice: Invoice?,
    @SerializedName("create_date")
    val createDate: String?,
    @SerializedName("extend_order_id")
    val extendOrderId: String?,
    @SerializedName("order_no")
    val orderNo: String? = null
) {
    /**
     * Prefers extendOrderId when non-empty, else id; e.g. extendOrderId "" and id "A1" gives "A1",
     * and both null gives "".
     */
    val invoiceOrderId get() = if (extendOrderId.isNullOrEmpty()) id.orEmpty() else extendOrderId.orEmpty()
}
