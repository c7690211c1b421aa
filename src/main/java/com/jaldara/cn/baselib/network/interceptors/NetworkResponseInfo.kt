/*
 * Serializable response summary; contentLength defaults to 0, and header and body default to null.
 */
package com.jaldara.cn.baselib.network.interceptors

import java.io.Serializable

data class NetworkResponseInfo(
  val code: Int,
  val message: String?,
  val contentLength: Long? = 0L,
  val header: Map<String, String?>? = null,
  val body: String? = null
) : Serializable
