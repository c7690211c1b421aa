/*
 * Reads the inbox a page at a time, ten messages from offset 0 by default, so the next page is
 * offset 10; a PATCH on api/inbox/me marks messages read.
 */
package com.jaldara.cn.common.api

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Query

interface InboxApiService {

    @GET("api/inbox")
    fun getInbox(@Query(value = "limit") limit: Int = 10, @Query(value = "offset") offset: Int = 0, @Query(value = "lang") lang : String = "zh") : Single<Response<InboxResponseBody>>

    /**
     * It will mark unread message as read
     */
    @PATCH("api/inbox/me")
    fun unread(@Body body: UnreadRequestBody = UnreadRequestBody()) : Single<Response<ResponseBody>>

}
