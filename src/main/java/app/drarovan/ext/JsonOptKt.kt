package app.drarovan.ext

import org.json.JSONObject

/** The string at [key], or null when the key is missing or holds JSON null (optString would give ""). */
fun JSONObject.optStringOrNull(key: String): String? = if (isNull(key)) null else optString(key)
