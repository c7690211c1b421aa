/*
 * Declares profile calls: read the profile, partner info and two avatar candidate lists, and save
 * the profile.
 */
package com.jaldara.cn.common.api

import com.jaldara.cn.common.model.Avatar
import com.jaldara.cn.common.model.PartnerInfo
import com.jaldara.cn.common.model.ProfileResp

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

//profile api
interface MSCApiService {

    @GET("profiles")
    fun getProfile():Single<Response<ProfileResp>>

    @GET("avatars/candidates")
    fun getAvatars(): Single<Response<List<Avatar>>>

    @GET("partners/info")
    fun getPartnerInfo(): Single<Response<PartnerInfo>>

    @GET("public/avatars/candidates")
    fun getPublicAvatars(): Single<Response<List<Avatar>>>

    /**
     * The Completable completes on a 2xx reply and errors otherwise, with no response body
     * delivered.
     */
    @POST("profiles")
    fun saveProfiles(@Body profile: ProfileResp): Completable
}
