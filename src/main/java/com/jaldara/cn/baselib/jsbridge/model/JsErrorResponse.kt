/*
 * Carries an error code of any type for a bridge reply.
 */
package com.jaldara.cn.baselib.jsbridge.model

data class JsErrorResponse<out T>(
    val code: T
)
