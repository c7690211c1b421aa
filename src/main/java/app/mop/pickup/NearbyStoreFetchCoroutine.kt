/*
 * Chooses which pickup store list endpoint to call from the sign-in state and returns that API's
 * response as is.
 */
package app.mop.pickup

import app.store.pickup.api.PickupStoreApi
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.mop.common.entry.PickupStoreListRequestBody
import com.jaldara.cn.mop.store.entry.PickupStoreListModel

suspend fun nearbyStoreFetch(
    isSignedIn: Boolean,
    storeRepository: PickupStoreApi,
    requestBody: PickupStoreListRequestBody
): ResponseCommonData<PickupStoreListModel> {
    // Signed-in users get fetchStoreList and everyone else gets fetchNearbyStoreList, both with
    // the same request body.
    return if (isSignedIn) {
        storeRepository.fetchStoreList(requestBody)
    } else {
        storeRepository.fetchNearbyStoreList(requestBody)
    }
}
