/*
 * Serializes any value with one shared Gson by its runtime class; null input or any thrown error
 * yields an empty string.
 */
package app.account.ui.binding

import com.google.gson.Gson

private val gson = Gson()

fun Any?.toJson(): String {
    return this?.let {
        try {
            gson.toJson(it, it::class.java)
        } catch (e:Throwable) {
            ""
        }
    } ?: ""
}
