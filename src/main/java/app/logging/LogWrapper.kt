/*
 * Holds the integer tag and message that LoganTree serializes to JSON.
 */
package app.logging

internal data class LogWrapper(
    val tag: Int,
    val data: String,
)
