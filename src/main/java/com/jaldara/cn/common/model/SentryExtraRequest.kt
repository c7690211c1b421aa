/*
 * Captures a request's body, header multimap and URL string as a map, and derives a grouping key
 * from the request and an environment name from a flavor string.
 */
package com.jaldara.cn.common.model

import com.jaldara.cn.common.util.ApiUtil
import okhttp3.Request

data class SentryExtraRequest(
        val Body: String,
        val Headers: Map<String, List<String>>,
        val URL: String
) {

    fun toMap(): Map<String, Any?> {
        return mapOf(
            "Body" to Body,
            "Headers" to Headers,
            "URL" to URL
        )
    }

    companion object {

        fun fromRequest(req: Request): SentryExtraRequest {
            val body = ApiUtil.bodyToString(req.body)
            val headers = req.headers.toMultimap()
            val url = req.url.toString()

            return SentryExtraRequest(body, headers, url)
        }

        fun getKey(req: Request, msg: String): String {
            // Query string and port are left out, so requests differing only in query share one
            // key; the message follows after one space.
            return "${req.url.scheme}://${req.url.host}${req.url.encodedPath} $msg"
        }

        fun getEnv(flavor: String): String {
            // Any unknown flavor falls back to staging, the same result as stag.
            return when (flavor) {
                "dev" -> "development"
                "prod" -> "production"
                "stag" -> "staging"
                else -> "staging"
            }
        }
    }
}
