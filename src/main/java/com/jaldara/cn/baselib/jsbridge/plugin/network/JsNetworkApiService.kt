package com.jaldara.cn.baselib.jsbridge.plugin.network

import h0.Response
import h0.a0.Body
import h0.a0.GET
import h0.a0.HeaderMap
import h0.a0.POST
import h0.a0.QueryMap
import h0.a0.Url
import o.m.d.n_2
import y.a.Observable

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
      @Body body: n_2
  ): Observable<Response<okhttp3.ResponseBody>>
}
