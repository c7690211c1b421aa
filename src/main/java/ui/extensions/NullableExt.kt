/*
 * Null-to-default helpers for nullable Boolean and Int receivers.
 */
package ui.extensions

fun Boolean?.orFalse(): Boolean = this ?: false
fun Boolean?.orTrue(): Boolean = this ?: true
fun Int?.orZero(): Int = this ?: 0
