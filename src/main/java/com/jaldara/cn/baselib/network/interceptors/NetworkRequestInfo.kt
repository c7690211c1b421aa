/*
 * Serializable request details; header, body and time default to null when not given.
 */
package com.jaldara.cn.baselib.network.interceptors

import java.io.Serializable

data class NetworkRequestInfo(
  val method: String?,
  val url: String?,
  val header: Map<String, String?>? = null,
  val body: String? = null,
  val time: String? = null
) : Serializable
