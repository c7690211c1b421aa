/*
 * Lists the payment result types, each carrying an integer code.
 */
package delivery

internal enum class PaymentResultType(val code: Int) {
    NORMAL(0),
    SHOW_PAYMENT_DONE_DIALOG(1),
    PAYMENT_CANCELED(2),
    FRAUD(3),
    RISK(4),
    CANCELED(5),
    UPP_VERIFICATION_FAILURE(6);
}
