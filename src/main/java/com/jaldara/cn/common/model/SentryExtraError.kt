/*
 * Pairs an error description with an optional code, built from JSON keys code and message and
 * flattened to a map keyed by property name.
 */
package com.jaldara.cn.common.model

import org.json.JSONObject

data class SentryExtraError(
        val Description: String,
        val Code: Int? = null
) {

    fun toMap(): Map<String, Any?> {
        return mapOf(
            "Description" to Description,
            "Code" to Code
        )
    }

    companion object {

        fun fromJsonObject(json: JSONObject): SentryExtraError {
            // getInt throws a JSONException when code is absent, so Code is never null on this
            // path.
            val code: Int? = json.getInt("code")
            val msg = json.getString("message")

            return SentryExtraError(msg, code)
        }
    }
}
