/*
 * Maps a null Double to 0.0 and keeps any other value unchanged.
 */
package app.util2

inline fun Double?.toDoubleOrZero() = this ?: 0.0
