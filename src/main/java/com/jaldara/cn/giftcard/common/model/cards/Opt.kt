/*
 * Extra data attached to an Error: optional term modal data plus three untyped maps that hold
 * whatever JSON values arrive.
 */
package com.jaldara.cn.giftcard.common.model.cards

import com.google.gson.annotations.SerializedName

data class Opt(
    @SerializedName("termModalData")
    val termModalData: TermModalData?,
    @SerializedName("saBase")
    val saBase: Map<String, Any?>?,
    @SerializedName("saExpo")
    val saExpo: Map<String, Any?>?,
    @SerializedName("saEvent")
    val saEvent: Map<String, Any?>?,
)
