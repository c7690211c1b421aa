/*
 * Implements the store-list repository by passing each request body unchanged to the StoreListApi
 * method of the same name. Every call runs inside resourceOfRevamp, which produces the
 * RevampResource the interface returns. No method here builds or inspects the response itself. The
 * injected API is the only state, so each call stands alone.
 */
package app.coffeebean.data

import app.coffeebean.data.api.StoreListApi
import app.mvvm.extension.resourceOfRevamp
import com.jaldara.cn.baselib.network.data.RevampResource
import com.jaldara.cn.obletor.coffeebean.data.model.GetModStoreListRequestBody
import com.jaldara.cn.obletor.coffeebean.data.model.GetMopStoreListRequestBody
import com.jaldara.cn.obletor.coffeebean.data.model.GetTasteModStoreListRequestBody
import com.jaldara.cn.obletor.coffeebean.data.model.GetTasteMopStoreListRequestBody
import com.jaldara.cn.obletor.coffeebean.data.model.ModStoreList
import com.jaldara.cn.obletor.coffeebean.data.model.MopStoreList

class CoffeeBeanRepositoryImpl(
    private val buyCoffeeBeanApi: StoreListApi
) : CoffeeBeanRepository {

    /**
     * All four methods follow this shape: the lambda given to resourceOfRevamp makes the single
     * API call.
     */
    override suspend fun getTasteMopStoreList(
        requestBody: GetTasteMopStoreListRequestBody
    ): RevampResource<List<MopStoreList>> = resourceOfRevamp {
        buyCoffeeBeanApi.getTasteMopStoreList(requestBody)
    }

    override suspend fun getTasteModStoreList(
        requestBody: GetTasteModStoreListRequestBody
    ): RevampResource<List<ModStoreList>> = resourceOfRevamp {
        buyCoffeeBeanApi.getTasteModStoreList(requestBody)
    }

    override suspend fun getModStoreList(
        requestBody: GetModStoreListRequestBody
    ): RevampResource<List<ModStoreList>> = resourceOfRevamp {
        buyCoffeeBeanApi.getModStoreList(requestBody)
    }

    override suspend fun getMopStoreList(
        requestBody: GetMopStoreListRequestBody
    ): RevampResource<List<MopStoreList>> = resourceOfRevamp {
        buyCoffeeBeanApi.getMopStoreList(requestBody)
    }
}
