/*
 * Product entry filled by Gson and Parcelable: icon, title, coupon name and state are nullable
 * strings, while quantity is a non-null Int.
 */
package com.jaldara.cn.account.ui.benefits.tab.transaction.exchange

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Product(
        @SerializedName("icon") val icon: String?,
        @SerializedName("quantity") val quantity: Int,
        @SerializedName("title") val title: String?,
        @SerializedName("couponName") val couponName: String?,
        @SerializedName("state") val state: String?
) : Parcelable
