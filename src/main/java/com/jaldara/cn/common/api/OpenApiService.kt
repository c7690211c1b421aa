package com.jaldara.cn.common.api

import com.google.gson.JsonObject
import com.jaldara.cn.common.model.OpenApiStoresResponseBody
import com.jaldara.cn.common.model.OpenApiTokenResponseBody
import io.reactivex.Single
import okhttp3.FormBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit request declarations for Starbucks OpenAPI
 */
interface OpenApiService {
    /**
     * REST API declaration for obtaining an OAuth2 token
     * @param sig request signature, sent as the `sig` query parameter
     * @param body HTTP form body for the OAuth2 token retrieval request
     */
    @POST("oauth/token")
    @Headers(
            "Accept: application/json"
    )
    /**
     * Only the signature goes in the query string; the form body carries the rest. Wrapping in
     * Response keeps HTTP error statuses as values instead of errors.
     */
    fun getToken(@Query("sig") sig:String,
                 @Body body: FormBody):Single<Response<OpenApiTokenResponseBody>>

    /**
     * REST API declaration to retrieve the store closest to the requested geo-location
     * @param latlng latitude-longitude of the request location
     * @param token OAuth2 access token, sent as the `access_token` query parameter
     */
    @GET("stores/nearest")
    fun getNearestStore(@Query("latlng") latlng:String,
                        @Query("access_token") token:String):Single<Response<OpenApiStoresResponseBody>>


    /**
     * Returns untyped JSON; limit falls back to 30 when omitted, while radius and locale must
     * always be supplied.
     */
    @GET("stores/nearby")
    @Headers("Accept: application/json")
    fun getNearbyStores(
            @Query("latlng") latlng: String,
            @Query("access_token") token: String,
            @Query("radius") radius: Int,
            @Query("limit") limit: Int = 30,
            @Query("locale") locale: String
    ):Single<Response<JsonObject>>
}
