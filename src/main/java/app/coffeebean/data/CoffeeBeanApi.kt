/*
 * Declares the suspending network calls used by the coffee-bean features. They list and collect
 * beans, fetch a bean's detail and taste record, add a taste record, query taste options and fetch
 * poster share info. Each call must be made from a coroutine. The bean list and the taste query
 * return a RevampResource, and the other calls return a BffResponse.
 */
package app.coffeebean.data

import com.jaldara.cn.baselib.network.data.BffResponse
import com.jaldara.cn.baselib.network.data.RevampResource
import com.jaldara.cn.services.share.PosterShareInfo
import com.jaldara.cn.obletor.coffeebean.data.model.AddTasteRecordRequestBody
import com.jaldara.cn.obletor.coffeebean.data.model.AddTasteRecordResponseBody
import com.jaldara.cn.obletor.coffeebean.data.model.CoffeeBeanDetail
import com.jaldara.cn.obletor.coffeebean.data.model.CoffeeBeanList
import com.jaldara.cn.obletor.coffeebean.data.model.CollectCoffeeBeanResponse
import com.jaldara.cn.obletor.coffeebean.data.model.GoTasteModel
import com.jaldara.cn.obletor.coffeebean.data.model.GoTasteRequest
import com.jaldara.cn.obletor.coffeebean.data.model.TasteRecord

interface CoffeeBeanApi {

    suspend fun getCoffeeBeanList(): RevampResource<CoffeeBeanList>

    /**
     * The spu code here is an optional Int, while the detail and taste-record calls take it as a
     * String.
     */
    suspend fun collectCoffeeBean(
        spuCode: Int?,
        sourcePage: String
    ): BffResponse<CollectCoffeeBeanResponse>

    suspend fun addTasteRecord(
        body: AddTasteRecordRequestBody
    ): BffResponse<AddTasteRecordResponseBody>

    suspend fun getCoffeeBeanDetail(
        spuCode: String,
        storeId: String
    ): BffResponse<CoffeeBeanDetail>

    suspend fun getTasteRecord(
        spuCode: String
    ): BffResponse<TasteRecord>

    suspend fun goTaste(paramsMap: GoTasteRequest): RevampResource<List<GoTasteModel>>

    /**
     * Every poster argument may be null.
     */
    suspend fun getPosterShareInfo(
        productId: String?,
        beanSquareImage: String?,
        productName: String?,
        introduction: String?
    ): BffResponse<PosterShareInfo>

}
