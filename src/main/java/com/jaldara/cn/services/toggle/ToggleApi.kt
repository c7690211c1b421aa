/*
 * Retrofit interface that fetches toggles as a BffResponseWrapper around a ToggleResponse.
 */
package com.jaldara.cn.services.toggle

import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * toggle api
 */
interface ToggleApi {

    /**
     * Retrofit leaves out null query values, so calling with the defaults sends neither groups nor
     * msrCardNumber.
     */
    @GET("app-bff-api/toggles/api/toggles")
    suspend fun getToggles(
            @Query("groups") groups: String? = null,
            @Query("msrCardNumber") msrCardNumber: String? = null
    ): Response<BffResponseWrapper<ToggleResponse>>
}
