/*
 * Declares one Retrofit call that posts form fields to getInbox.aspx and emits the full HTTP
 * response, with an inbox body, as an RxJava Single.
 */
package com.jaldara.cn.common.api

import com.jaldara.cn.common.model.InboxMessagesResponseBody

import io.reactivex.Single

import okhttp3.FormBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AchievementApiService {

  @POST("getInbox.aspx")
  @Headers(
      "X-API-Version: 2.0",
      "Accept: application/json"
  )
  fun getInbox(@Body body: FormBody): Single<Response<InboxMessagesResponseBody>>

}
