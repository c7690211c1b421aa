/*
 * One no-argument callback for feed cards; no data travels with it.
 */
package com.jaldara.cn.core.composite

interface FeedCardsHandler {
    fun onFeedCards()
}
