package com.jaldara.cn.common.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of the set-password call.
 */
data class SetPasswordResp(
    @SerializedName("success") var success: Boolean? = null,
    @SerializedName("token") var token: String? = null
)
