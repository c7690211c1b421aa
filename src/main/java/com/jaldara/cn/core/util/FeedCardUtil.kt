/*
 * Keeps feed card names, taken from each JSON object's "name" field, in a memory cache. The cache
 * is filled either from the stored preference string or from a body passed to setCards.
 */
package com.jaldara.cn.core.util

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jaldara.cn.core.MobileApp

object FeedCardUtil {

    private var mFeedCards: List<String>? = null

    fun getCards(app: MobileApp): List<String>? {
        // Once the cache is filled, later calls skip preferences entirely.
        if (mFeedCards != null) {
            return mFeedCards
        }
        AppPrefsUtil.getFeedCards(app)?.let {
            if(it.isNotBlank()) {
                try {
                    val cards = mutableListOf<String>()
                    Gson().fromJson(it, Array<JsonObject>::class.java).forEach { item ->
                        item["name"]?.let { element ->
                            element.asString?.let { name -> cards.add(name) }
                        }
                    }
                    mFeedCards = cards
                    return mFeedCards
                } catch (e: Exception) {
                    AppPrefsUtil.setFeedCards(app, "")
                }
            }
        }

        // A missing or blank stored string returns null and is not cached.
        return null
    }

    fun setCards(app: MobileApp, body: List<HashMap<String, String>>) {
        try {
            val json = Gson().toJson(body)
            val cards = mutableListOf<String>()
            Gson().fromJson(json,
                    Array<JsonObject>::class.java).forEach { item ->
                item["name"]?.let { element ->
                    element.asString?.let { name -> cards.add(name) }
                }
            }
            // setCards refreshes only memory. On failure it clears the stored preference but keeps
            // the previous cache.
            mFeedCards = cards
        } catch (e: Exception) {
            AppPrefsUtil.setFeedCards(app, "")
        }
    }

}
