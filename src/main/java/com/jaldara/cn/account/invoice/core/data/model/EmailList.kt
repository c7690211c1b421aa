/*
 * Pairs an invoice request serial number with a buyer email, both non-null strings mapped by Gson.
 */
package com.jaldara.cn.account.invoice.core.data.model

import com.google.gson.annotations.SerializedName

data class EmailList(
    @SerializedName("invoice_request_serial_number")
    val serialNum: String,
    @SerializedName("buyer_email")
    val email: String
)
