/*
 * A card feed entry as parsed by Gson: text styles, link data and an expiry check.
 */
package com.jaldara.cn.home.revamp.cardfeed

import com.google.gson.annotations.SerializedName

import app.util3.DateUtils2

data class CardFeed(
    val id: String?,
    val button: CardFeedButtonStyle?,
    val deeplink: String?,
    val imageUrl: String?,
    val linkType: String?,
    val logo: CarFeedLogo?,
    val subTitle: CardFeedTextStyle?,
    val title: CardFeedTextStyle?,
    val expiredTime: String?,
    @SerializedName("cardfeedName") val cardFeedName: String?,
    val contentId: String?,
    val saBase: Map<String, Any>? = null,
) {
    /**
     * Worked out on every read by passing the raw expiredTime string to DateUtils2.isBeforeNow, so
     * nothing is cached.
     */
    val isExpired: Boolean
        get() = DateUtils2.isBeforeNow(expiredTime)
}
