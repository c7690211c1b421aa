/*
 * Forwards an item selection, made of a string and a flag, to the view model.
 */
package app.payment.passcode

internal class PaymentItemSelectedRef(private val viewModel: PayMethodViewModel) : (String, Boolean) -> Unit {

    override fun invoke(p1: String, p2: Boolean) {
        viewModel.onPaymentItemSelected(p1, p2)
    }

}
