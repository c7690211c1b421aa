/*
 * Request part of NetworkLogData; the sensitive-API path fills only method and url, leaving header
 * and body null.
 */
package com.jaldara.cn.baselib.network.interceptors

import com.google.gson.annotations.SerializedName

data class RequestInfo(
  @SerializedName("method")
  val method: String?,
  @SerializedName("url")
  val url: String?,
  @SerializedName("header")
  val header: Map<String, String?>? = null,
  @SerializedName("body")
  val body: String? = null
)
