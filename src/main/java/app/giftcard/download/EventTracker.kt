/*
 * Sends each event as one JSON object, serialized by a shared Gson instance, to the logger's
 * baseInfo.
 */
package app.giftcard.download

import app.logging.Logger
import com.google.gson.Gson

object EventTracker {

    private val gson = Gson()

    fun trackEvent(eventName: String, args: Map<String, Any?>? = null) {
        val properties = args?.toMutableMap() ?: mutableMapOf()
        // Written after the copy, so it overrides any event_name key in args.
        properties["event_name"] = eventName
        Logger.baseInfo(gson.toJson(properties))
    }

    fun trackEventWithPair(eventName: String, vararg pairs: Pair<String, Any?>) {
        Logger.baseInfo(gson.toJson(mapOf(
                "event_name" to eventName,
                *pairs
        )))
    }
}
