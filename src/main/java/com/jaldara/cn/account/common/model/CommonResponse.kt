/*
 * Generic response envelope read by Gson: an integer result code, an optional message and a
 * nullable typed payload.
 */
package com.jaldara.cn.account.common.model

import com.google.gson.annotations.SerializedName

data class CommonResponse<T>(
    @SerializedName("resultCode")
    val resultCode: Int,
    @SerializedName("msg")
    val msg: String?,
    @SerializedName("data")
    val data: T?
)
