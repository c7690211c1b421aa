/*
 * Generic success reply whose flag defaults to false when not supplied.
 */
package com.jaldara.cn.account.common.model

data class BooleanResponse(
    val success: Boolean = false
)
