/*
 * Handles a failed store-list request by passing only the error message to the required callback.
 * The throwable, code and data are ignored.
 */
package com.jaldara.cn.mop.search.vm

import com.jaldara.cn.mop.common.entry.PickupStoreList

class StoreListErrorHandler(
    private val onError: (String) -> Unit
) : (Throwable, String, Int, PickupStoreList?) -> Unit {

    override fun invoke(throwable: Throwable, errorMessage: String, code: Int, data: PickupStoreList?) {
        reportError(throwable, errorMessage, code, data)
    }

    private fun reportError(throwable: Throwable, errorMessage: String, code: Int, data: PickupStoreList?) {
        onError(errorMessage)
    }
}
