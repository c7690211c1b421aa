/*
 * Service channel names, each carrying a string value; GIFT_CARD's value is "GIFTCARD".
 */
package app.msr.upgrade

enum class ServiceChannel(val value: String) {
    MOD("MOD"),
    MOP("MOP"),
    INBOX("INBOX"),
    GIFT_CARD("GIFTCARD"),
    ACCOUNT("ACCOUNT")
}
