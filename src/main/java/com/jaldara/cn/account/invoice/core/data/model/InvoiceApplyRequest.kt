/*
 * Request body pairing optional buyer details with the list of orders to invoice. Gson serializes
 * these under the buyer_info and order_list keys.
 */
package com.jaldara.cn.account.invoice.core.data.model

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.account.invoice.model.InvoiceOrderInfo

data class InvoiceApplyRequest(
    @SerializedName("buyer_info") val invoiceBuyer: InvoiceBuyer?,
    @SerializedName("order_list") val orderList: List<InvoiceOrderInfo>
)
