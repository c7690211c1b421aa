/*
 * Builds an AddressListViewModel from the three stored constructor arguments and returns it with
 * an unchecked cast to T, whatever modelClass is requested.
 */
package address.district.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AddressListViewModelFactory(
    private val addressType: String,
    private val context: Context,
    private val selectedAddressId: String
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AddressListViewModel(
            addressType, context, selectedAddressId
        ) as T
    }
}
