package com.jaldara.cn.common.model.msr

import com.google.gson.annotations.SerializedName

/**
 * The error of an MSR API error answer: a numeric code, its message and details.
 */
data class SiebelResponseError(
    @SerializedName("code") var code: Double = 0.0,
    @SerializedName("message") var message: String? = null,
    @SerializedName("details") var details: String? = null
)
