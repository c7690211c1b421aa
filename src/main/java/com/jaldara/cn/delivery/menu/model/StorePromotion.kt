/*
 * Parcelable Gson model pairing a promotion icon string with a deeplink string, both nullable.
 */
package com.jaldara.cn.delivery.menu.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StorePromotion(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("deeplink")
    val deeplink: String?
) : Parcelable
