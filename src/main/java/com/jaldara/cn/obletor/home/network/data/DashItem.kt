/*
 * Describes one dashboard banner or card and can build a promotion link from its content URL.
 */
package com.jaldara.cn.obletor.home.network.data

import android.net.Uri

data class DashItem(
    val bannerType: String? = null,
    val cardFeedId: String? = null,
    val bannerImageUrl: String? = null,
    val activityName: String? = null,
    val deeplink: String? = null,
    var contentURL: String? = null
) {
    /**
     * Returns null when contentURL is null; otherwise appends promotionId set to cardFeedId, so a
     * URL without a query gains ?promotionId=7 when cardFeedId is 7.
     */
    fun getPromotionUrl(): String? {
        contentURL?.let {
            val uri = Uri.parse(it)
            return uri.buildUpon().appendQueryParameter("promotionId", cardFeedId).build()
                .toString()
        } ?: return null
    }
}
