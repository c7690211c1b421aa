package com.jaldara.cn.common.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of the bind-token call: the token of the bound account.
 */
data class BundleTokenResponse(
    @SerializedName("token") var token: String? = null
)
