/*
 * Queries third-party login toggles by app version and platform.
 */
package com.jaldara.cn.common.api

import com.jaldara.cn.common.model.ThirdPartyLoginToggleResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface ThirdPartyLoginApiService {
    /**
     * The leading slash resolves from the host root, not the base URL's path.
     */
    @GET("/api/toggles/third_party_login")
    fun isShowThirdPartyLogin(@Query("appVersion") appVersion:String, @Query("platform") platform:String): Single<List<ThirdPartyLoginToggleResponse>>
}
