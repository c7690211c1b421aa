/*
 * Title and value pair that Gson fills from those JSON keys and that moves between Android
 * components as a Parcelable; isReceiptNumber defaults to false.
 */
package com.jaldara.cn.account.ui.benefits.tab.transaction.exchange

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDescription(
        @SerializedName("title") val title: String?,
        @SerializedName("value") val value: String?,
        val isReceiptNumber: Boolean = false
) : Parcelable
