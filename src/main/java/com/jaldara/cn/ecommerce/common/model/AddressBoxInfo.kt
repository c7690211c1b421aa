/*
 * Gson model holding a title, the knowButton text and an order address, each defaulting to null
 * when not sent.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class AddressBoxInfo(
    @SerializedName("title")
    val title : String? = null,

    @SerializedName("knowButton")
    val knowButton : String? = null,

    @SerializedName("address")
    val address : ECommerceOrderAddress? = null
)
