/*
 * A star entry whose type, number and description may each be null.
 */
package app.star.model

data class ObtainedStar(
    val type: String?,
    val number: String?,
    val description: String?
)
