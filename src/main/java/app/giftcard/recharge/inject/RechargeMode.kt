/*
 * Recharge entry modes, where each value string is the label sent with tracking events.
 */
package app.giftcard.recharge.inject

enum class RechargeMode(val value: String) {
    CUSTOM_RECHARGE("自定义金额"),
    FIXED_AMOUNT("固定金额")
}
