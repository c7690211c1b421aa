/*
 * Declares the Retrofit endpoints for coffee beans on the BFF. Each method suspends and returns a
 * BffResponse. Most paths sit under the auth segment. The plain list call has no auth segment, and
 * the detail call takes that segment as a path parameter.
 */
package app.coffeebean.data.api

import com.jaldara.cn.baselib.network.data.BffResponse
import com.jaldara.cn.services.share.PosterShareInfo
import com.jaldara.cn.obletor.coffeebean.data.model.AddTasteRecordRequestBody
import com.jaldara.cn.obletor.coffeebean.data.model.AddTasteRecordResponseBody
import com.jaldara.cn.obletor.coffeebean.data.model.CoffeeBeanDetail
import com.jaldara.cn.obletor.coffeebean.data.model.CoffeeBeanList
import com.jaldara.cn.obletor.coffeebean.data.model.CollectCoffeeBeanRequestBody
import com.jaldara.cn.obletor.coffeebean.data.model.CollectCoffeeBeanResponse
import com.jaldara.cn.obletor.coffeebean.data.model.GoTasteModel
import com.jaldara.cn.obletor.coffeebean.data.model.GoTasteRequest
import com.jaldara.cn.obletor.coffeebean.data.model.ShareCoffeeBeanRequestBody
import com.jaldara.cn.obletor.coffeebean.data.model.TasteRecord
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CoffeeBeanApi {

    /**
     * The request object is serialized as the POST body, and the response holds a list of
     * GoTasteModel.
     */
    @POST("/app-bff-api/auth/coffeebeans/goToTaste")
    suspend fun goToTaste(@Body request: GoTasteRequest): BffResponse<List<GoTasteModel>>

    /**
     * Has no auth segment and sends no parameters or body.
     */
    @GET("/app-bff-api/coffeebeans")
    suspend fun getCoffeeBeans(): BffResponse<CoffeeBeanList>

    @POST("/app-bff-api/auth/coffeebeans/shareCoffeeBean")
    suspend fun shareCoffeeBean(@Body request: ShareCoffeeBeanRequestBody): BffResponse<PosterShareInfo>

    /**
     * The loginState value replaces {loginState} in the path. One method therefore serves both the
     * auth and the default variant, while productId and beanCode travel as query parameters.
     */
    @GET("/app-bff-api/{loginState}/coffeebeans/detail")
    suspend fun getCoffeeBeanDetail(
        @Path("loginState") loginState: String,
        @Query("productId") productId: String,
        @Query("beanCode") beanCode: String,
    ): BffResponse<CoffeeBeanDetail>

    /**
     * Posts the request body to the auth collect endpoint.
     */
    @POST("/app-bff-api/auth/coffeebeans/collect")
    suspend fun collectCoffeeBean(@Body request: CollectCoffeeBeanRequestBody): BffResponse<CollectCoffeeBeanResponse>

    @POST("/app-bff-api/auth/coffeebeans/addRecord")
    suspend fun addTasteRecord(@Body request: AddTasteRecordRequestBody): BffResponse<AddTasteRecordResponseBody>

    /**
     * The Kotlin parameter is named sku, but Retrofit sends it as the query parameter beanSku.
     */
    @GET("/app-bff-api/auth/coffeebeans/getRecord")
    suspend fun getTasteRecord(@Query("beanSku") sku: String): BffResponse<TasteRecord>
}
