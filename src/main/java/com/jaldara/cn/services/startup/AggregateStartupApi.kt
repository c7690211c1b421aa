/*
 * Declares the two backend-for-frontend endpoints that return the combined startup payload as an
 * AggregateStartupModel, one on the authenticated path and one on the default path, both as
 * suspend calls.
 */
package com.jaldara.cn.services.startup

import app.service.config.MemberTierConfig
import retrofit2.http.GET
import retrofit2.http.Query

interface AggregateStartupApi {

    /**
     * Only this variant sends memberLevel and experienceLevel; Retrofit drops any query parameter
     * passed as null.
     */
    @GET("app-bff-api/auth/shared-business")
    suspend fun getAuthAggregateStartupData(@Query("agreedVersion") agreedVersion: String? = null,
        @Query("adCode") adCode: String? = null,
        @Query("group") group: String? = null,
        @Query("currentVersion") currentVersion: String? = null,
        @Query("memberLevel") memberLevel: MemberTierConfig.MemberTier? = null,
        @Query("experienceLevel") experienceLevel: String? = null): AggregateStartupModel

    @GET("app-bff-api/default/shared-business")
    suspend fun getDefaultAggregateStartupData(@Query("agreedVersion") agreedVersion: String? = null,
        @Query("adCode") adCode: String? = null,
        @Query("group") group: String? = null,
        @Query("currentVersion") currentVersion: String? = null): AggregateStartupModel

}
