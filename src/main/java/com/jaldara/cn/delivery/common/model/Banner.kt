/*
 * Pairs a banner image URL with its deeplink URL, both nullable and Parcelable through
 * kotlinx.parcelize.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Banner(
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("deeplink_url")
    val deepLinkUrl: String?
) : Parcelable
