/*
 * Immutable single-field holder for a captcha string.
 */
package com.jaldara.cn.common.model

data class VerifyForTokenRequestData(
        val captcha: String
)
