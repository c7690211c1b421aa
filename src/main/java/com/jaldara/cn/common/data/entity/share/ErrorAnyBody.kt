package com.jaldara.cn.common.data.entity.share

import com.google.gson.annotations.SerializedName

/** An error answer of the member APIs, {"error": {"code": .., "message": ..}}, whatever its endpoint. */
data class ErrorAnyBody(
    @SerializedName("error")
    val error: Error? = null
) {
    data class Error(
        @SerializedName("code")
        val code: Int? = null,
        @SerializedName("message")
        val message: String? = null
    )
}
