/*
 * Lists payment methods, each carrying a matching string value.
 */
package account.stardash.promotion

enum class PaymentType(val value: String) {
    GIFT_CARD("GIFT_CARD"),
    ALI_PAY("ALI_PAY"),
    WECHAT_PAY("WECHAT_PAY");
}
