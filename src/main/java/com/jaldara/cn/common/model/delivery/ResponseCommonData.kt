/*
 * Generic response with a code, a message and an optional typed payload.
 */
package com.jaldara.cn.common.model.delivery

data class ResponseCommonData<out T>(
        val code: Int,
        val message: String,
        val data: T?
)
