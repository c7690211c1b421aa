/*
 * Wraps typed reads from SecurePreferences so that any exception thrown during the read returns
 * the given default instead of propagating. The returned value is never null, although the return
 * type is nullable.
 */
@file:JvmName("SecurePreferencesKt")

package com.jaldara.cn.core.extension

import com.securepreferences.SecurePreferences

fun SecurePreferences.getSafeInt(key: String, defaultValue: Int): Int? {
    var value: Int? = defaultValue
    try {
        value = this.getInt(key, defaultValue)
    } catch (ignore: Exception) {
        //ignore
    }

    return value
}

fun SecurePreferences.getSafeFloat(key: String, defaultValue: Float): Float? {
    var value: Float? = defaultValue
    try {
        value = this.getFloat(key, defaultValue)
    } catch (ignore: Exception) {
        //ignore
    }

    return value
}
