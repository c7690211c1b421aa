/*
 * Converts any object to a string-keyed map by serialising it to JSON with Gson and parsing it
 * back.
 */
package app.analytics.tracking

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation

fun <T> toMap(obj: T): Map<String, Any?> {
    val gson = Gson()
    return NBSGsonInstrumentation.fromJson(gson, NBSGsonInstrumentation.toJson(gson, obj), object : TypeToken<Map<String, Any?>>() {}.type)
}
