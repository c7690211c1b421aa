/*
 * Retrofit endpoints for GET and POST calls to a URL supplied per call, with caller headers plus
 * either query parameters or a JSON body; each emits the full Response, so status and headers stay
 * readable alongside the raw body.
 */
package com.jaldara.cn.baselib.jsbridge.plugin.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url
import com.google.gson.JsonObject
import io.reactivex.Observable

interface JsNetworkApiService {
  @GET
  fun performGetService(
      @Url url: String,
      @HeaderMap headers: Map<String, String>,
      @QueryMap queries: Map<String, String>
  ): Observable<Response<okhttp3.ResponseBody>>

  @POST
  fun performPostService(
      @Url url: String,
      @HeaderMap headers: Map<String, String>,
      @Body body: JsonObject
  ): Observable<Response<okhttp3.ResponseBody>>
}
