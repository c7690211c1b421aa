/*
 * Describes one bridge call by its schema, action name and typed parameters.
 */
package com.jaldara.cn.baselib.jsbridge.model

data class JsRequest<T>(
    val schema: String,
    val action: String,
    val parameters: T
)
