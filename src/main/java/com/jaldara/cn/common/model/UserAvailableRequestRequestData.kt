/*
 * Immutable single-field holder for a user string, compared by value.
 */
package com.jaldara.cn.common.model

data class UserAvailableRequestRequestData(
        val user: String
)
