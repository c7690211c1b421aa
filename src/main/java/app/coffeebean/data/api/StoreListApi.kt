/*
 * Declares Retrofit POST endpoints that fetch store lists for coffee beans. Only two URLs are used
 * across the four methods. The Mop pair and the Mod pair each share a path and return type, and
 * differ only in the type of request body they serialize.
 */
package app.coffeebean.data.api

import com.jaldara.cn.baselib.network.data.BffResponse
import com.jaldara.cn.obletor.coffeebean.data.model.GetModStoreListRequestBody
import com.jaldara.cn.obletor.coffeebean.data.model.GetMopStoreListRequestBody
import com.jaldara.cn.obletor.coffeebean.data.model.GetTasteModStoreListRequestBody
import com.jaldara.cn.obletor.coffeebean.data.model.GetTasteMopStoreListRequestBody
import com.jaldara.cn.obletor.coffeebean.data.model.ModStoreList
import com.jaldara.cn.obletor.coffeebean.data.model.MopStoreList
import retrofit2.http.Body
import retrofit2.http.POST

interface StoreListApi {

    /**
     * Uses the same URL and response type as getMopStoreList; only the body type
     * GetTasteMopStoreListRequestBody differs.
     */
    @POST("/app-bff-api/auth/coffeebeans/getMopStoreList")
    suspend fun getTasteMopStoreList(@Body req: GetTasteMopStoreListRequestBody): BffResponse<List<MopStoreList>>

    /**
     * Uses the same URL as getModStoreList, with a GetTasteModStoreListRequestBody body.
     */
    @POST("/app-bff-api/auth/coffeebeans/getModStoreList")
    suspend fun getTasteModStoreList(@Body req: GetTasteModStoreListRequestBody): BffResponse<List<ModStoreList>>

    @POST("/app-bff-api/auth/coffeebeans/getModStoreList")
    suspend fun getModStoreList(@Body req: GetModStoreListRequestBody): BffResponse<List<ModStoreList>>

    @POST("/app-bff-api/auth/coffeebeans/getMopStoreList")
    suspend fun getMopStoreList(@Body req: GetMopStoreListRequestBody): BffResponse<List<MopStoreList>>
}
