/*
 * Carries a single non-null token string, compared by value.
 */
package com.jaldara.cn.common.model

data class BindTokenRequest(
        val token: String)
