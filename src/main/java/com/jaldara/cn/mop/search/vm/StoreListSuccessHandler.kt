package com.jaldara.cn.mop.search.vm

import app.main.core.base.ext.isNotEmptyCollection
import app.store.pickup.PickupStoreManager
import app.util.v_2
import com.jaldara.cn.mop.common.entry.PickupStoreList

class StoreListSuccessHandler(
    private val onSuccess: (() -> Unit)?
) : (String, PickupStoreList) -> Unit {

    override fun invoke(requestId: String, response: PickupStoreList) {
        onStoresLoaded(requestId, response)
    }

    private fun onStoresLoaded(requestId: String, response: PickupStoreList) {
        // An empty or null store list leaves the stored list unchanged and skips onSuccess, so
        // callers hear only of a usable list.
        if (response.stores.isNotEmptyCollection()) {
            PickupStoreManager.setStoreList(response.stores?.let { v_2.I(it) })
            onSuccess?.invoke()
        }
    }
}
