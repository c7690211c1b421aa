/*
 * Two gift card categories, each paired with a fixed integer code.
 */
package app.giftcard.recharge

enum class GiftCardCategory(val code: Int) {
    CATALOG(0),
    CARDS(1)
}
