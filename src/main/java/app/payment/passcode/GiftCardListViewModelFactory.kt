/*
 * Creates GiftCardListViewModel instances for a saved-state owner, passing only the router. The
 * key, SavedStateHandle and requested class are ignored, so the unchecked cast holds only when
 * that view model is requested.
 */
package app.payment.passcode

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.payment.router.PaymentRouter

@Suppress("UNCHECKED_CAST")
class GiftCardListViewModelFactory(
    private val paymentRepository: PaymentRouter,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        return GiftCardListViewModel(paymentRepository) as T
    }
}
