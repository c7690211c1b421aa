/*
 * Describes one invoice order: its channel, store, amount, and creation time as both a number and
 * a string.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class BatchInvoiceOrder(
    @SerializedName("id")
    val id: String?,
    @SerializedName("channel")
    val channel: String?,
    @SerializedName("invoice_type_note")
    val invoiceTypeNote: String?,
    @SerializedName("create_date")
    val createDate: Long?,
    @SerializedName("create_date_str")
    val createDateStr: String?,
    @SerializedName("store_id")
    val storeId: String?,
    @SerializedName("store_name")
    val storeName: String?,
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("extend_order_id")
    val extendOrderId: String? = null,
    @SerializedName("order_no")
    val orderNo: String? = null,
) {
    /**
     * Prefers extendOrderId when it is non-empty, else falls back to id, and never returns null;
     * e.g. extendOrderId "" with id "A1" yields "A1".
     */
    fun getInvoiceOrderId() = if (extendOrderId.isNullOrEmpty()) id ?: "" else extendOrderId ?: ""
}
