package com.jaldara.cn.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The card of a card verification answer.
 */
@Parcelize
data class Data___(
    @SerializedName("cardNumber") var cardNumber: String? = null,
    @SerializedName("status") var status: String? = null
) : Parcelable
