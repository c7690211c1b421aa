/*
 * Gson-mapped payload combining an effective date, titles, a ClauseModel, a DailyCash and a
 * BannerModel; strings default to empty and objects to null.
 */
package com.jaldara.cn.account.revamp.member.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key "banners" fills the singular property banner, which holds one BannerModel rather
 * than a list.
 */
data class RedeemStarModel(
    @SerializedName("effectiveDate") val effectiveDate: String? = "",
    @SerializedName("clause") val clause: ClauseModel? = null,
    @SerializedName("title") val title : String? = "",
    @SerializedName("subTitle") val subTitle : String? = "",
    @SerializedName("dailyCash") val dailyCash : DailyCash? = null,
    @SerializedName("banners") val banner : BannerModel ? = null
) : Serializable
