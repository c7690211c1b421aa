/*
 * Serializable pair of request and response details; either side may be null.
 */
package com.jaldara.cn.baselib.network.interceptors

import java.io.Serializable

data class NetworkLog(
  val request: NetworkRequestInfo?,
  val response: NetworkResponseInfo?
) : Serializable
