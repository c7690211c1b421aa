/*
 * Reports only whether a bridge operation succeeded.
 */
package com.jaldara.cn.baselib.jsbridge.model

data class JsResult(
    val success: Boolean
)
