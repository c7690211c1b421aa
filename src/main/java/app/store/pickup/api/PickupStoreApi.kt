/*
 * Declares suspend calls for store lists, nearby stores, stores requested as a group, and a single
 * store's details. Each call returns the server's common response wrapper around its model.
 */
package app.store.pickup.api

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.common.model.mop.PickupStoreDetailsModel
import com.jaldara.cn.mop.common.entry.PickupStoreList
import com.jaldara.cn.mop.common.entry.PickupStoreListRequestBody
import com.jaldara.cn.mop.common.entry.PickupStoreRequest
import com.jaldara.cn.mop.store.entry.PickupStoreListModel

interface PickupStoreApi {
    
    suspend fun fetchStoreList(requestBody: PickupStoreListRequestBody): ResponseCommonData<PickupStoreListModel>

    suspend fun fetchNearbyStoreList(param: PickupStoreListRequestBody): ResponseCommonData<PickupStoreListModel>

    suspend fun fetchPickupStoreList(requestBody: PickupStoreRequest): ResponseCommonData<PickupStoreList>

    suspend fun fetchStoreDetails(storeId: String): ResponseCommonData<PickupStoreDetailsModel>
}
