/*
 * After a card purchase, selects the first gift card if none is selected.
 */
package app.payment.passcode

internal class BuyCardSuccessHandler(private val viewModel: PayMethodViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.selectFirstGiftCardIfNoneSelected()
    }
}
