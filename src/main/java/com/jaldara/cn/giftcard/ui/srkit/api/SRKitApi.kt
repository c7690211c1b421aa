/*
 * Declares two Retrofit suspend GET calls, each returning its model inside a BffResponse wrapper.
 */
package com.jaldara.cn.giftcard.ui.srkit.api

import com.jaldara.cn.baselib.network.data.BffResponse
import com.jaldara.cn.giftcard.ui.srkit.data.model.SRKitDetailModel
import com.jaldara.cn.giftcard.ui.srkit.data.model.SRKitListModel
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SRKitApi {
    @GET("/app-bff-api/auth/srkits/list")
    suspend fun getSRKitList(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>? = null
    ): BffResponse<SRKitListModel>

    /**
     * A null srkitNum makes Retrofit drop the query parameter, so the request then carries none.
     */
    @GET("/app-bff-api/auth/srkits/detail")
    suspend fun getSRKitDetail(
        @Query("srkitNum") srkitNum: String? = null
    ): BffResponse<SRKitDetailModel>
}
