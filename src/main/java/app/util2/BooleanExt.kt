/*
 * Maps a null Boolean to false or to true and keeps any non-null value.
 */
package app.util2

fun Boolean?.toBooleanOrFalse() = this ?: false

fun Boolean?.toBooleanOrTrue() = this ?: true
