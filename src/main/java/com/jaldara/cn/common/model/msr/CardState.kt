package com.jaldara.cn.common.model.msr

import com.google.gson.annotations.SerializedName

/**
 * Answer of the card validation call: the state of the card that was checked.
 */
data class CardState(
    @SerializedName("cardNumber") var cardNumber: String? = null,
    @SerializedName("cardStatus") var cardStatus: String? = null,
    @SerializedName("cardType") var cardType: String? = null,
    @SerializedName("valid") var valid: Boolean? = null
)
