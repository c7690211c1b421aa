/*
 * Carries QR content, a nullable display flag and reminder text read by Gson from their annotated
 * keys, as a Serializable value.
 */
package com.jaldara.cn.account.revamp.rewards.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Qrcode(
    @SerializedName("content")
    val content: String?,
    @SerializedName("isDisplay")
    val isDisplay: Boolean?,
    @SerializedName("reminder")
    val reminder: String?,
) : Serializable  {
    companion object {
        const val serialVersionUID = 1L
    }
}
