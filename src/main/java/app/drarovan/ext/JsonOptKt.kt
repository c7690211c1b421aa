package app.drarovan.ext

import org.json.JSONObject

/** The string at [key], or null when the key is missing or holds JSON null (optString would give ""). */
fun JSONObject.optStringOrNull(key: String): String? = if (isNull(key)) null else optString(key)

/** The int at [key], or null when the key is missing, holds JSON null or is not a number. */
fun JSONObject.optIntOrNull(key: String): Int? = optNumberOrNull(key)?.toInt()

/** The number at [key], or null when the key is missing, holds JSON null or is not a number. */
fun JSONObject.optNumberOrNull(key: String): Number? = opt(key) as? Number

/** The object at [key], or null when the key is missing, holds JSON null or is not an object. */
fun JSONObject.optJSONObjectOrNull(key: String): JSONObject? = optJSONObject(key)

/** The boolean at [key], or null when the key is missing, holds JSON null or is not a boolean. */
fun JSONObject.optBooleanOrNull(key: String): Boolean? = opt(key) as? Boolean
