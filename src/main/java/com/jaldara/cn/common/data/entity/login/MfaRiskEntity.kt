/*
 * Pairs a token with a URL that Gson reads from the "url" key.
 */
package com.jaldara.cn.common.data.entity.login

import com.google.gson.annotations.SerializedName

data class MfaRiskEntity(
        @SerializedName("token") val token: String,
        @SerializedName("url") val jsUrl: String
)
