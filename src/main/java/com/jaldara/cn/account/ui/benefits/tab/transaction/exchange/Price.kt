/*
 * Price made of a type label and a non-null amount, filled by Gson and Parcelable.
 */
package com.jaldara.cn.account.ui.benefits.tab.transaction.exchange

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Price(
        @SerializedName("type") val type: String?,
        @SerializedName("amount") val amount: Double
) : Parcelable
