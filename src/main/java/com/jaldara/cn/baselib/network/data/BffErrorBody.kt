package com.jaldara.cn.baselib.network.data

import com.google.gson.annotations.SerializedName

/**
 * BFF error response body
 */
data class BffErrorBody<T>(
        @SerializedName("code")
        val code: Int?,
        @SerializedName("message")
        val message: String?,
        @SerializedName("data")
        val data: T
)
