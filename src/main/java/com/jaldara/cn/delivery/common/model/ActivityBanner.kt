/*
 * Holds a campaign banner's image and deeplink, made Parcelable so it can be passed through an
 * Intent or Bundle.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable.
 */
@Parcelize
data class ActivityBanner(
    @SerializedName("image")
    val image: String?,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("campaign_id")
    val campaignId: String?,
    @SerializedName("campaign_name")
    val campaignName: String?
) : Parcelable
