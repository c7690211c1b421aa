/*
 * Holds whether a mobile-binding attempt succeeded, defaulting to success when built without
 * arguments.
 */
package com.jaldara.cn.domain.model

data class BindMobileResult(val isSuccess: Boolean = true)
