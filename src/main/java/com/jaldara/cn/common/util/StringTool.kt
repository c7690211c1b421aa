package com.jaldara.cn.common.util

import java.security.MessageDigest

/**
 * String helpers of the API signing code.
 */
object StringTool {

    /** SHA-256 of the UTF-8 bytes, as lower-case hex (two digits per byte). */
    @JvmStatic
    fun hash(input: String): String =
        MessageDigest.getInstance("SHA-256").digest(input.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it.toInt() and 0xff) }
}
