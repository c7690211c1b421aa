/*
 * Holds one nullable invoice channel string that Gson reads from JSON.
 */
package com.jaldara.cn.account.invoice.core.data.model

import com.google.gson.annotations.SerializedName

data class Invoice(
    @SerializedName("invoice_channel") val invoiceChannel: String?
)
