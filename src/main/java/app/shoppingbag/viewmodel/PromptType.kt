/*
 * Three prompt states: a coupon hint, a promotion hint, or no hint.
 */
package app.shoppingbag.viewmodel

enum class PromptType {
    SHOW_COUPON_HINT,
    SHOW_PROMOTION_HINT,
    INVISIBLE;
}
