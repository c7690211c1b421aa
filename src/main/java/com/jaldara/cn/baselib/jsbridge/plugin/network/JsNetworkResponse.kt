/*
 * Holds a response's status code, optional headers and optional data.
 */
package com.jaldara.cn.baselib.jsbridge.plugin.network

data class JsNetworkResponse(
    val status: Int,
    val header: HashMap<String, String>?,
    val data: Any?
)
