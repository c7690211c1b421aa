/*
 * Fetches roastery.json as an array of campaign data. Because Accept-Encoding: identity is set
 * explicitly, OkHttp neither requests gzip itself nor decompresses the reply.
 */
package com.jaldara.cn.common.api

import com.jaldara.cn.common.model.ResponseCommonData
import com.jaldara.cn.common.model.StaticCampaignData
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

interface StaticAssetsService {
    @GET("roastery.json")
    @Headers("X-API-Version: 2.0",
            "Accept-Encoding: identity",
            "Content-Type: application/vnd.api+json")
    fun getRoastery(): Single<Response<ResponseCommonData<Array<StaticCampaignData>>>>
}
