/*
 * Wraps a single value as the result field of a bridge reply.
 */
package com.jaldara.cn.baselib.jsbridge.model

data class JsDefaultResponse<out T>(
    val result: T
)
