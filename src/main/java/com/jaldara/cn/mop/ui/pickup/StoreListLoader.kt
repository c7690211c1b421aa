/*
 * Requests the pickup stores around a coordinate and hands the result to the shared store manager.
 * On success the list is stored and popupState.l gets true. On failure popupState.l gets false,
 * and after a short delay the error message is shown only when the store-list endpoint is not
 * degraded for the status code.
 */
package com.jaldara.cn.mop.ui.pickup

import androidx.lifecycle.viewModelScope
import app.common.request.WrappedException
import app.platform.core.common.request.request
import app.platform.core.common.request.showErrorMessage
import app.store.pickup.PickupStoreManager
import degrade.DegradeHelper
import app.platform.core.util.ext.intOrZero
import com.jaldara.cn.mop.common.entry.PickupStoreListRequestBody
import h0.j_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun PickupViewModel.loadStoreList(latitude: Double, longitude: Double, storeId: String?) {
    // Asks for the first page of 30 stores within length 50000, reusing the coordinates for the
    // wgs fields, with storeId as searchStore.
    val reqBody = PickupStoreListRequestBody(
        latitude = latitude,
        longitude = longitude,
        length = 50000,
        current = 1,
        pageSize = 30,
        wgsG2gLat = latitude,
        wgsG2gLon = longitude,
        searchStore = storeId,
    )
    request(
        doOnSuccess = { _, it ->
            PickupStoreManager.updateStoreList(it)
            popupState.l(true)
        },
        doOnError = { th, _, _, _ ->
            popupState.l(false)
            val httpCode = (((th as? WrappedException)?.originException) as? j_2)?.a()
            viewModelScope.launch {
                // delay(200) suspends only this launched coroutine, not the request callback.
                delay(200)
                // When th is not a WrappedException wrapping a j_2, the code is null and intOrZero
                // passes 0.
                val isDegrade =
                    DegradeHelper.isDegraded(
                        url = "/mop/v2/store/list",
                        statusCode = httpCode.intOrZero()
                    )
                if (!isDegrade) {
                    showErrorMessage(th.message.orEmpty())
                }
            }
        },
        requestDelegate = {
            storeRepository.fetchStoreList(reqBody)
        },
    )
}
