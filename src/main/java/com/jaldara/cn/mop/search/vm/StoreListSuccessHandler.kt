/*
 * Handles a loaded store list by making its first store the selected pickup store and then calling
 * the optional callback.
 */
package com.jaldara.cn.mop.search.vm

import app.util2.isNotEmptyCollection
import app.store.pickup.PickupStoreManager
import com.jaldara.cn.mop.common.entry.PickupStoreList

class StoreListSuccessHandler(
    private val onSuccess: (() -> Unit)?
) : (String, PickupStoreList) -> Unit {

    override fun invoke(requestId: String, response: PickupStoreList) {
        onStoresLoaded(requestId, response)
    }

    private fun onStoresLoaded(requestId: String, response: PickupStoreList) {
        // An empty or missing list leaves the selected store unchanged and skips the callback.
        if (response.stores.isNotEmptyCollection()) {
            PickupStoreManager.setSelectedStore(response.stores?.firstOrNull())
            onSuccess?.invoke()
        }
    }
}
