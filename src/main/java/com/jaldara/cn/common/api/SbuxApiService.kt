/*
 * Fetches app version data from two relative endpoints, one general and one for Android, each
 * decoded into its own body type. HTTP errors arrive inside the Response.
 */
package com.jaldara.cn.common.api

import com.jaldara.cn.common.model.SbuxApiAppAndroidVersionResponseBody
import com.jaldara.cn.common.model.SbuxApiAppVersionResponseBody
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET

interface SbuxApiService {
    @GET("appversion")
    fun getAppVersion(): Single<Response<SbuxApiAppVersionResponseBody>>

    @GET("appversion.android")
    fun getAppAndroidVersion(): Single<Response<SbuxApiAppAndroidVersionResponseBody>>
}
