/*
 * Gson request body carrying a non-null list of order infos to be checked, serialized under
 * order_list.
 */
package com.jaldara.cn.account.invoice.core.data.model

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.account.invoice.model.InvoiceOrderInfo

data class InvoiceOrderCheckRequest(
    @SerializedName("order_list")
    val orderList: List<InvoiceOrderInfo>
)
