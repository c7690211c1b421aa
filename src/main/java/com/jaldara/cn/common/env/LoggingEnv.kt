/*
 * Holds the fixed prefix and suffix that mark this app's log tags.
 */
package com.jaldara.cn.common.env

object LoggingEnv {
    const val TAG_PREFIX = "SBUX:"
    const val TAG_SUFFIX = "@SBUX"
}
