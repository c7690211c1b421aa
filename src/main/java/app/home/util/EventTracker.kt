/*
 * Adds an event_name entry to the properties, replacing any existing one, then serializes the map
 * with Gson and logs it through Logger.error.
 */
package app.home.util

import app.logging.Logger
import com.google.gson.Gson

object EventTracker {
    val gson = Gson()

    fun trackEvent(eventName: String, properties: Map<String, Any>? = null) {
        val data = (properties ?: emptyMap()).plus("event_name" to eventName)
        val json = gson.toJson(data)
        Logger.error(json)
    }
}
