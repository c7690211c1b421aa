/*
 * Wraps any value under a single response field.
 */
package com.jaldara.cn.baselib.jsbridge.plugin.network

data class JsNetworkResponseWrapper<out T>(
    val response: T
)
