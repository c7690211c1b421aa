/*
 * Holds one nullable title string that Gson reads from JSON.
 */
package com.jaldara.cn.account.invoice.core.data.model

import com.google.gson.annotations.SerializedName

data class InvoiceBffCopywriting(
    @SerializedName("title") val title: String?
)
