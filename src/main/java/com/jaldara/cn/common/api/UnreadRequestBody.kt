/*
 * Request body carrying an unread count, which defaults to zero.
 */
package com.jaldara.cn.common.api

data class UnreadRequestBody(
    val unread: Int = 0
)
