/*
 * Single boolean success flag, compared and copied by value.
 */
package com.jaldara.cn.common.model

data class UserAvailableRequestResponseData(
        val success: Boolean
)
