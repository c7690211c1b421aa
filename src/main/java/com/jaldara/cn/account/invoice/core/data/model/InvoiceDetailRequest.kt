/*
 * Holds two nullable identifiers, serialized under the invoice_apply_no and order_no JSON keys.
 */
package com.jaldara.cn.account.invoice.core.data.model

import com.google.gson.annotations.SerializedName

data class InvoiceDetailRequest(@SerializedName("invoice_apply_no")val applyNo: String?,
                                @SerializedName("order_no")val orderNo: String?)
