/*
 * Carries one tab's title, subtitle and three nullable amounts with their display text and tip
 * strings, read from same-named JSON keys through Gson.
 */
package com.jaldara.cn.account.revamp.member.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Text fields default to empty strings; consume, earnStar and award have no default, so Kotlin
 * callers must pass them, even as null.
 */
data class CommonTabModel(
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("subTitle")
    val subTitle: String? = "",
    @SerializedName("consume")
    val consume: Float?,
    @SerializedName("earnStar")
    val earnStar: Float?,
    @SerializedName("award")
    val award: Float?,
    @SerializedName("consumeTxt")
    val consumeTxt: String? = "",
    @SerializedName("earnStarTxt")
    val earnStarTxt: String? = "",
    @SerializedName("awardTxt")
    val awardTxt: String? = "",
    @SerializedName("consumeStarTips")
    val consumeStarTips: String? = "",
    @SerializedName("earnStarTips")
    val earnStarTips: String? = "",
    @SerializedName("subStarTips")
    val subStarTips: String? = ""
) : Serializable
