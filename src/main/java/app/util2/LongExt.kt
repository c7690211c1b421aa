/*
 * Maps a null Long to 0L and keeps any other value unchanged.
 */
package app.util2

inline fun Long?.toLongOrZero() = this ?: 0L
