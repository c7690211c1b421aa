/*
 * Request body for binding a card, which Gson serializes under the annotated JSON names. When
 * built in Kotlin without terms, agreedTerms defaults to an empty list.
 */
package com.jaldara.cn.giftcard.common.model.cards

import com.google.gson.annotations.SerializedName
import com.jaldara.cn.giftcard.ui.pay.DeviceInfoData

data class BindCardsRequestBody(
    @SerializedName("id")
    val id: String,
    @SerializedName("pin")
    val pin: String,
    @SerializedName("sourceCode")
    val sourceCode: String,
    @SerializedName("userDevice")
    val userDevice: DeviceInfoData,
    @SerializedName("agreedTerms")
    val agreedTerms: List<SvcTerm>? = emptyList(),
)
