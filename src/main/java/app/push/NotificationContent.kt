package app.push

/**
 * The shown notification that a push message arrived with: its id, title and text.
 */
data class NotificationContent(
    val notificationId: Int,
    val title: String,
    val message: String
)
