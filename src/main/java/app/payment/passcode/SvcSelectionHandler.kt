/*
 * Hands the list of picked gift cards to the view model.
 */
package app.payment.passcode

internal class SvcSelectionHandler(private val viewModel: PayMethodViewModel) : (List<String>) -> Unit {

    override fun invoke(it: List<String>) {
        viewModel.onGiftCardsPicked(it)
    }
}
