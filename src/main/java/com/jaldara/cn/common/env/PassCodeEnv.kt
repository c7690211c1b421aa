/*
 * Holds the passcode length, allowed attempts and a safety window length.
 */
package com.jaldara.cn.common.env

object PassCodeEnv {
    const val PASS_CODE_LENGTH = 4
    const val PASS_CODE_MAX_ATTEMPTS = 5
    const val PASSCODE_SAFEFY_WINDOW_LENGTH = 30
}
