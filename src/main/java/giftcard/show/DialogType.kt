/*
 * Identifies each launch dialog; scene lists and providers are keyed by it.
 */
package giftcard.show

enum class DialogType {
    MAINTENANCE,
    PRIVACY_POLICY_UPDATE,
    FORCE_UPGRADE,
    RECOMMEND_UPGRADE,
    LADING_PAGE,
    MINI_PROMOTION,
    MSR_LIFE_CYCLE,
    ROOM_CIP,
}
