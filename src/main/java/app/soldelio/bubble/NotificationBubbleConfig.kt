/*
 * Holds the image, as a resource id or URL, and the text for a bubble.
 */
package app.soldelio.bubble

data class NotificationBubbleConfig(
    val imageRes: Int = 0,
    val imageUrl: String = "",
    val contentText: String = ""
)
