/*
 * Gson maps a required key and an optional integer value, null by default.
 */
package com.jaldara.cn.delivery.cart.entity

import com.google.gson.annotations.SerializedName

data class SubmitOrderRequestNotes(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: Int? = null
)
