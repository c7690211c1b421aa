/*
 * Declares Retrofit GET calls for the store list, one store's details and stores near a location,
 * each sending a locale query. Results come as RxJava Singles of a Retrofit Response wrapping
 * ResponseCommonData, so callers read the HTTP status and error body themselves.
 */
package com.jaldara.cn.common.api

import com.jaldara.cn.common.model.ResponseCommonData
import com.jaldara.cn.common.model.StoreDetailsV2Data
import com.jaldara.cn.common.model.StoreSummaryV2Data

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface StoreApiService {

    @GET("api/stores")
    @Headers("Upgrade-Insecure-Requests:1", "Accept-Language:zh-CN,zh;q=0.8", "Accept: application/json", "Content-Type:application/json")
    fun getAll(
            @Query("locale") locale: String
    ): Single<Response<ResponseCommonData<List<StoreSummaryV2Data>>>>

    /**
     * Only this call adds the x-store-api-version v2 header; for id "42" and locale "en" the
     * request path becomes api/stores/42?locale=en.
     */
    @GET("api/stores/{id}")
    @Headers("Upgrade-Insecure-Requests:1", "Accept-Language:zh-CN,zh;q=0.8", "x-store-api-version: v2", "Accept: application/json", "Content-Type:application/json")
    fun getDetails(
            @Path("id") id: String,
            @Query("locale") locale: String
    ): Single<Response<ResponseCommonData<StoreDetailsV2Data>>>

    @GET("api/stores/nearby")
    @Headers("Upgrade-Insecure-Requests:1", "Accept-Language:zh-CN,zh;q=0.8", "Accept: application/json", "Content-Type:application/json")
    fun getNearby(
            @Query("latlng") latlng: String,
            @Query("radius") radius: Int,
            @Query("limit") limit: Int,
            @Query("locale") locale: String
    ): Single<Response<ResponseCommonData<List<StoreSummaryV2Data>>>>
}
