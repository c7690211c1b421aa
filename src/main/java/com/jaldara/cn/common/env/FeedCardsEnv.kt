package com.jaldara.cn.common.env

import java.util.concurrent.TimeUnit

/** The feed cards of the older home screen. */
object FeedCardsEnv {
    /** How long after the app is installed its introduction cards (preview video, rating) stay in the feed. */
    val CARD_APP_RATING_SHOW_IN_MILLIS = TimeUnit.DAYS.toMillis(7)
}
