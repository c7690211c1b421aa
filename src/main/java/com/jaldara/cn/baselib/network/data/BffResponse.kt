/*
 * Pairs a string code with a typed payload, and out T makes it covariant.
 */
package com.jaldara.cn.baselib.network.data

data class BffResponse<out T>(
    val code: String?,
    val data: T
)
