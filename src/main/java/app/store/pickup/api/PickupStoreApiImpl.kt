/*
 * Forwards each store call to the injected API client. The app's locale string is read from the
 * application instance at call time and added to each request. fetchStoreList and
 * fetchNearbyStoreList take the same body type but call different client endpoints.
 */
package app.store.pickup.api

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.common.model.mop.PickupStoreDetailsModel
import com.jaldara.cn.mop.common.entry.PickupStoreList
import com.jaldara.cn.mop.common.entry.PickupStoreListRequestBody
import com.jaldara.cn.mop.common.entry.PickupStoreRequest
import com.jaldara.cn.mop.store.entry.PickupStoreListModel
import app.core.MainApplication
import app.mop.confirm.errors.ApiClientHolder as MopApi

class PickupStoreApiImpl constructor(mopApiService: MopApi) : PickupStoreApi {

    private val apiService: MopApi = mopApiService

    override suspend fun fetchStoreList(requestBody: PickupStoreListRequestBody): ResponseCommonData<PickupStoreListModel> {
        return apiService.getStoreListV2(requestBody, MainApplication.instance.getLocaleString())
    }

    override suspend fun fetchNearbyStoreList(param: PickupStoreListRequestBody): ResponseCommonData<PickupStoreListModel> {
        return apiService.getStoreList(param, MainApplication.instance.getLocaleString())
    }

    override suspend fun fetchPickupStoreList(requestBody: PickupStoreRequest): ResponseCommonData<PickupStoreList> {
        // The locale is passed before the request body here, unlike the other calls.
        return apiService.getStoresByIds(MainApplication.instance.getLocaleString(), requestBody)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchStoreDetails(storeId: String): ResponseCommonData<PickupStoreDetailsModel> {
        // The client's response is cast to the details type. Only the ResponseCommonData class is
        // checked at run time, not its type argument, which the suppression covers.
        return apiService.fetchStoreDetail(storeId, MainApplication.instance.getLocaleString()) as ResponseCommonData<PickupStoreDetailsModel>
    }

}
