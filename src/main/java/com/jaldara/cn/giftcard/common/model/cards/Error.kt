/*
 * Error payload parsed by Gson, where every field is nullable, so absent keys stay null.
 */
package com.jaldara.cn.giftcard.common.model.cards

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("code")
    val code: Long?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("opt")
    val opt: Opt?
)
