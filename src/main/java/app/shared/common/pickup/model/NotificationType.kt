package app.shared.common.pickup.model

/**
 * The two kinds of nearby-store notification the pickup job shows; each keeps its own shown count
 * and last-shown date in PickupPreferences.
 */
enum class NotificationType {
    PICK_UP,
    ROASTERY
}
