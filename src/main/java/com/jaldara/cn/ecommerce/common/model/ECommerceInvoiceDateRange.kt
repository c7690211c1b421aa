/*
 * Holds nullable start and end strings, mapped by Gson from the "start" and "end" keys.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceInvoiceDateRange(
    @SerializedName("start") val start: String?,
    @SerializedName("end") val end: String?
)
