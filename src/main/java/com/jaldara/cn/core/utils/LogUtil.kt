/*
 * Gives Kotlin and Java callers static d, e and v calls taking a tag and a message, which
 * UrlRouteUtil uses to trace each URL and path it routes.
 */
package com.jaldara.cn.core.utils

class LogUtil {
    // The logging methods are intentionally no-ops.
    companion object {
        @JvmStatic
        fun d(tag: String, message: String) {
        }

        @JvmStatic
        fun e(tag: String, message: String) {
        }

        @JvmStatic
        fun v(tag: String, message: String) {
        }

        @JvmStatic
        private fun debugTag(tag: String): String {
            return "SBUX_APP@$tag"
        }
    }
}
