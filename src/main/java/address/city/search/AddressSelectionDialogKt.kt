@file:JvmName("AddressSelectionDialogKt")

package address.city.search

import com.amap.api.services.core.PoiItem
import com.jaldara.cn.services.address.view.AddressSelectionBottomFixedDialogFragment

/**
 * Binds a click listener for address selection events to an AddressSelectionBottomFixedDialogFragment.
 *
 * @param listener The listener for handling clicks on addresses within the dialog.
 */
fun AddressSelectionBottomFixedDialogFragment.bindAddressClick(listener: AddressSelectionBottomFixedDialogFragment.OnAddressClickListener?) {
    // The listener is forwarded as given, including null. There is no wrapping here.
    setOnAddressClick(listener)
}

/**
 * Binds a click listener for the current address selection event to an AddressSelectionBottomFixedDialogFragment.
 *
 * @param currentAddressListener The listener for handling clicks on the current address within the dialog.
 */
fun AddressSelectionBottomFixedDialogFragment.bindCurrentAddressClick(currentAddressListener: AddressSelectionBottomFixedDialogFragment.OnCurrentAddressClickListener?) {
    // The listener is forwarded as given, including null. There is no wrapping here.
    setOnCurrentAddressClick(currentAddressListener)
}

/**
 * Updates the list of addresses within an AddressSelectionBottomFixedDialogFragment.
 *
 * @param addressList The list of PoiItems to be displayed in the dialog.
 */
fun AddressSelectionBottomFixedDialogFragment.showAddressList(addressList: List<PoiItem>) {
    // The list goes straight to updateAddresses. No filtering or sorting happens here.
    updateAddresses(addressList)
}

/**
 * Passes the current address to an AddressSelectionBottomFixedDialogFragment.
 *
 * @param item The PoiItem representing the current address, may be null.
 */
fun AddressSelectionBottomFixedDialogFragment.showPoiItem(item: PoiItem?) {
    // A null item is passed through unchanged to selectCurrentAddress.
    selectCurrentAddress(item)
}
