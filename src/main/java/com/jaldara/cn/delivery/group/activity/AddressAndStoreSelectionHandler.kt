/*
 * Applies a picked address and store. A non-null address goes to the fragment's onAddressChanged
 * listener, and a non-null store becomes the cart's store.
 */
package com.jaldara.cn.delivery.group.activity

import app.delivery.session.DeliveryCartManager
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.ui.address.GroupAddressSelectionDialogFragment
import com.jaldara.cn.services.address.model.CustomerAddress

internal class AddressAndStoreSelectionHandler(
    fragment: GroupAddressSelectionDialogFragment,
    callbacks: () -> Unit
) : (CustomerAddress?, DeliveryStoreModel?) -> Unit {
    private val fragment = fragment
    private val callbacks = callbacks

    override fun invoke(
        selectedAddress: CustomerAddress?,
        selectedStore: DeliveryStoreModel?
    ) {
        if (selectedAddress != null) {
            // The false flag is passed as given; its meaning lies in the fragment's listener.
            fragment.onAddressChanged.invoke(selectedAddress, false)
        }
        if (selectedStore != null) {
            DeliveryCartManager.setStore(selectedStore)
            // Runs only when a store was picked and after it is set, so callbacks see the new
            // store; two nulls do nothing.
            callbacks()
        }
    }
}
