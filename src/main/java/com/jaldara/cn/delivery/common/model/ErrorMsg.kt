/*
 * Pairs a non-null error type string with its message text.
 */
package com.jaldara.cn.delivery.common.model

data class ErrorMsg(
    val type: String,
    val msg: String
)
