/*
 * Result of binding a mobile number, with isSuccess defaulting to true.
 */
package com.jaldara.cn.account.common.model

data class BindMobileResult(
    val isSuccess: Boolean = true
)
