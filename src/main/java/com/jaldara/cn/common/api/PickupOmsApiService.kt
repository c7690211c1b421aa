/*
 * A separate Retrofit service for the new-menu endpoint, decoding into the same
 * PickupResponseWrapper<PickupMenuResponseData> as PickupApiService's menu calls. lang and sign
 * fall back to fixed literals when omitted.
 */
package com.jaldara.cn.common.api

import com.jaldara.cn.common.model.mop.PickupMenuResponseData
import com.jaldara.cn.common.model.mop.PickupResponseWrapper
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface PickupOmsApiService {
    @GET("mop/v1/menu/new_menu")
    fun getMenu(@Query("store_id") storeId: String, @Query("lang") lang: String = "zh_CN",
                @Query("sign") sign: String = "skip"): Single<Response<PickupResponseWrapper<PickupMenuResponseData>>>
}
