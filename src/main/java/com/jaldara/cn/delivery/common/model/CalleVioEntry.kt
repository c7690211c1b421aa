/*
 * Holds one entry's uuid, icon, text and text colour, mapped by Gson from the named JSON keys; any
 * of them may be null.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class CalleVioEntry(
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("text_color")
    val textColor: String?
)
