/*
 * Binds a nullable card list to a CardFeedLayout: it drops expired cards, wraps the rest for
 * display and hides the layout when none remain.
 */
@file:JvmName("CardFeedLayoutKt")

package app.home.revamp.cardfeed

import android.view.View
import com.jaldara.cn.home.revamp.cardfeed.CardFeed
import com.jaldara.cn.home.revamp.cardfeed.CardFeedLayout

fun CardFeedLayout.bindCardFeeds(list: List<CardFeed>?) {
    val result = list
        ?.filterNot { it.isExpired }
        ?.map { CardFeedPresentation(it) }
        ?.toList()
    // This covers both a null input and the case where every card has expired.
    if (result.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        setCardFeeds(result)
        updateCardFeeds(result)
        trackVisibleCards(isImmediate = true)
    }
}
