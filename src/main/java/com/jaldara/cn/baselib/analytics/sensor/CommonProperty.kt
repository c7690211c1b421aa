/*
 * Holds screen and referrer screen names that are attached to analytics events.
 */
package com.jaldara.cn.baselib.analytics.sensor

import com.google.gson.annotations.SerializedName


class CommonProperty(
        @SerializedName("screen_name")
        var screenName: String = "",
        @SerializedName("referer_screen_name")
        var refererScreenName: String = "",
        @Transient
        var otherProperties: Map<String,Any> = emptyMap()
) {

    /**
     * Entries from otherProperties are added last, so Map.plus lets them replace any base entry
     * with the same key.
     */
    fun toMap(): Map<String, Any> {
        @Suppress("UNCHECKED_CAST")
        return (app.analytics.tracking.toMap(this) as Map<String, Any>).plus(otherProperties)
    }
}
