/*
 * Maps a null Float to 0.0f and keeps any other value unchanged.
 */
package app.util2

inline fun Float?.toFloatOrZero() = this ?: 0.0f
