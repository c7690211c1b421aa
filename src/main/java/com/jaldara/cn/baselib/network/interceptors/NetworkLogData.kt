/*
 * Gson-serialized request/response pair written by NetworkLogInterceptor, with fixed JSON key
 * names.
 */
package com.jaldara.cn.baselib.network.interceptors

import com.google.gson.annotations.SerializedName

data class NetworkLogData(
  @SerializedName("request")
  val request: RequestInfo?,
  @SerializedName("response")
  val response: NetworkResponseInfo?
)
