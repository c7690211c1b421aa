/*
 * Top-level helper that constructs an AddressListViewModelFactory, passing all three arguments
 * through unchanged.
 */
package address.district.viewmodel

import android.content.Context

public fun createAddressListViewModelFactory(
    addressType: String,
    context: Context,
    selectedAddressId: String,
): AddressListViewModelFactory {
    return AddressListViewModelFactory(addressType, context, selectedAddressId)
}
