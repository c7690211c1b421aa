/*
 * Holds the token that Gson reads from the JSON token field.
 */
package com.jaldara.cn.common.data.entity

import com.google.gson.annotations.SerializedName

data class VerifyAccountResponse(
    @SerializedName("token")
    val token: String
)
