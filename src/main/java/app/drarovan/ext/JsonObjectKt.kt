/*
 * Nullable getters for org.json objects return null for an absent key instead of throwing; a
 * present key of the wrong type can still throw JSONException.
 */
package app.drarovan.ext

import org.json.JSONException
import org.json.JSONObject

fun JSONObject.getStringOrNull(key: String): String? = if (has(key)) getString(key) else null

@Throws(JSONException::class)
fun JSONObject.getIntOrNull(key: String): Int? = if (has(key)) getInt(key) else null

@Throws(JSONException::class)
fun JSONObject.getBooleanOrNull(key: String): Boolean? =
        if (has(key)) getBoolean(key) else null

fun JSONObject.getJSONObjectOrNull(key: String): JSONObject? =
        if (has(key)) getJSONObject(key) else null


/**
 * Null or empty text yields null; malformed text still throws.
 */
fun parseJsonOrNull(string: String?): JSONObject? {
    return if (string.isNullOrEmpty()) null else JSONObject(string)
}
