/*
 * Term modal content nested in Opt, where Gson fills svcTerms from the JSON key "terms".
 */
package com.jaldara.cn.giftcard.common.model.cards

import com.google.gson.annotations.SerializedName

data class TermModalData(
    @SerializedName("terms")
    val svcTerms: List<SvcTerm>?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("baseTerm")
    val baseTerm: String?,
    @SerializedName("content")
    val content: String?
)
