/*
 * Gson fills one configuration entry by its JSON keys, and every field defaults to null. value is
 * parsed as an Int, while rawValue stays a String.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class ECommerceConfig(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("value")
        val value: Int? = null,
        @SerializedName("remark")
        val remark: String? = null,
        @SerializedName("rawValue")
        val rawValue: String? = null
)
