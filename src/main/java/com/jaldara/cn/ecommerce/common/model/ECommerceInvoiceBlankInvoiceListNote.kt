/*
 * Holds a nullable title and note, mapped by Gson from the "title" and "note" keys.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceInvoiceBlankInvoiceListNote(@SerializedName("title") val title: String?,  @SerializedName("note") val note: String?)
