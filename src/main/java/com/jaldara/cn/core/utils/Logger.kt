package com.jaldara.cn.core.utils

/**
 * Logging helper.
 *
 * Every level accepts a tag and a message but produces no output.
 */

class Logger private constructor(){
    companion object {

        /**
         * Each level accepts its tag and message and returns without writing anything.
         */
        @JvmStatic
        fun v(tag: String, message: String) {
        }

        @JvmStatic
        fun d(tag: String, message: String) {
        }

        @JvmStatic
        fun e(tag: String, message: String) {
        }

        @JvmStatic
        private fun debugTag(tag: String): String {
            // Prefixes the tag, so "Home" becomes "SBUX_APP@Home".
            return "SBUX_APP@" + tag
        }
    }
}
