/*
 * Holds a label parsed by Gson from code, name and type, each nullable.
 */
package com.jaldara.cn.ecommerce.common.model

import com.google.gson.annotations.SerializedName

data class Label(
    @SerializedName("code") val code: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: String?
)
