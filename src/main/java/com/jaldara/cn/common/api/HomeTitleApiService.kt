/*
 * Declares one GET, api/hello, that sends a latitude and longitude as lat and lng and returns the
 * raw Response.
 */
package com.jaldara.cn.common.api

import com.jaldara.cn.common.model.HomeTitleHelloResponseBody

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface HomeTitleApiService {
    @GET("api/hello")
    fun hello(@Query(value ="lat") lat : Double, @Query(value ="lng") lng : Double) :
            Single<Response<HomeTitleHelloResponseBody>>
}
