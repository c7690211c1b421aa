/*
 * One service term, which appears in TermModalData and is sent back in
 * BindCardsRequestBody.agreedTerms. When an instance is built in Kotlin, termName and url default
 * to null.
 */
package com.jaldara.cn.giftcard.common.model.cards

import com.google.gson.annotations.SerializedName

data class SvcTerm(
        @SerializedName("termId")
        val termId: Long?,
        @SerializedName("termVersionId")
        val termVersionId: Long?,
        @SerializedName("caseId")
        val caseId: String?,
        @SerializedName("productId")
        val productId: String?,
        @SerializedName("termName")
        val termName: String? = null,
        @SerializedName("url")
        val url: String? = null,
)
